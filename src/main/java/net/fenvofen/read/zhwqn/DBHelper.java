/*
 * Keeps a one-row SQLite table that stores the last viewed position (qid) for subject 1. The table
 * is created with qid -1 and dropped and rebuilt on any version change. ShowContent reads and
 * writes that row through the shared static helper, and Count holds the number of entries it pages
 * through.
 */
package net.fenvofen.read.zhwqn;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.telephony.TelephonyManager;

public class DBHelper extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME="bh_read_zhwqn";
	private static final int Version = 1;

	public static DBHelper helper = null;
	public static int Count = 0;
	
	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, Version);

	}

	public void onCreate(SQLiteDatabase db) {
		String sql = "Create table choiceIndex (SubjectID integer primary key ,qid integer);";
		db.execSQL(sql);
		sql = "insert into choiceIndex (SubjectID,qid) values (1,-1)";
		db.execSQL(sql);
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String sql = " DROP TABLE IF EXISTS choiceIndex";
		db.execSQL(sql);
		onCreate(db);
	}
	
	
	/**
	 * Returns the qid stored for subject 1, so -1 before any page has been shown; any failure,
	 * such as a missing row, yields 0 instead.
	 */
	public int getCountSubject(int subjectID){
		int count = 0;
		SQLiteDatabase db = null;
		Cursor result = null;
		try{
			String sql = "select qid from choiceIndex where subjectID=1";
			db = getReadableDatabase();

			result = db.rawQuery(sql, null);
			result.moveToFirst();
			count  = result.getInt(0); 

		}catch(Exception ex){
			count = 0;
		}finally{
			if(result != null) result.close();
			if(db != null) db.close();
		}
		
		
		return count;
	}

	public static boolean isEmulator(Context c) {
		TelephonyManager tm = (TelephonyManager) c
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		if (imei == null || imei.equals("000000000000000")) {
			return true;
		}
		return false;
	}
}
