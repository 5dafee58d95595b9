/*
 * Loads a whole asset into memory as one string; the tests use it to build the expected text of
 * each n.db3 page.
 */
package net.fenvofen.read.zhwqn;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import android.content.Context;

public class ReadFile {

	/**
	 * Returns the asset fileName as UTF-8 text, or "" when it can't be read.
	 */
	public static String Read(String fileName, Context context) {
		try {
			InputStream in = context.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			// Copies 1 KB at a time until read returns -1; decoding waits until every byte is in,
			// so a character split across two chunks still comes out whole.
			while ((n = in.read(buffer)) != -1)
				out.write(buffer, 0, n);
			in.close();
			return out.toString("UTF-8");
		} catch (Exception ex) {
			return "";
		}
	}
}
