/*
 * Fills the static fields DBHelper.helper and DBHelper.Count before anything else runs, so both
 * are already set when the button starts ShowContent.
 */
package net.fenvofen.read.zhwqn;

import java.io.IOException;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: opens the database for the reader, counts the content pages n.db3 in the assets
 * and starts ShowContent from btnStart.
 */
public class Main extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		DBHelper.helper = new DBHelper(this);
		int count = 0;
		try {
			// Only names that are all digits plus .db3 count, such as 1.db3 or 12.db3; if the
			// listing fails, the count stays 0 and the screen still opens.
			for (String name : getAssets().list(""))
				if (name.matches("\\d+\\.db3"))
					count++;
		} catch (IOException ex) {
		}
		DBHelper.Count = count;

		findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Main.this, ShowContent.class));
			}
		});
	}
}
