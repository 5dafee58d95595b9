/*
 * Shows one numbered text entry at a time and lets the user step forward and back, jump to a page,
 * or leave. The current 1-based position lives in index and is bounded by recordCount, which is
 * copied from DBHelper.Count at startup; DBHelper.helper must already be set. On start the saved
 * qid row is read, so a positive value resumes where the reader stopped. Every ShowPage call
 * writes index back to that row, keeping the display and the saved position in step.
 */
package net.fenvofen.read.zhwqn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ShowContent extends Activity {
	TextView lblContent = null;
	TextView lblPager = null;

	int index = 1;
	int recordCount = 0;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show);

		lblContent = (TextView) findViewById(R.id.lblContent);
		lblPager = (TextView) findViewById(R.id.lblPager);
		// Read once here, so later changes to DBHelper.Count do not move the upper bound while
		// this screen is open.
		recordCount = DBHelper.Count;

		 SQLiteDatabase db = DBHelper.helper.getWritableDatabase();
			String sql = "select qid from choiceIndex where SubjectID=1";
			Cursor result = db.rawQuery(sql, null);
			result.moveToFirst();
			int qid = result.getInt(0); 
			result.close();
			db.close();
			
			// The initial -1 (or 0) leaves the default of page 1 in place.
			if(qid>0)
			index=qid;
			
		ShowPage();

		LinearLayout btnNext = (LinearLayout) findViewById(R.id.btnNext);
		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShowNext();
			}
		});

		LinearLayout btnPrevious = (LinearLayout) findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (index <= 1){
					Toast.makeText(ShowContent.this, "已是第一条！",
							Toast.LENGTH_SHORT).show();
				}else {
					index--;
					ShowPage();
				}
			}
		});

	}

	private void ShowNext() {
		// Stops at the last entry; with recordCount 0, every press only shows the toast.
		if (index >= recordCount)
			Toast.makeText(ShowContent.this, "已是最后一条！", Toast.LENGTH_SHORT)
					.show();
		else {
			index++;
			ShowPage();
		}
	}

	private void ShowPage() {

		// Entry text comes from a file named after the page, e.g. index 3 reads 3.db3.
		String text = ReadFile.Read(index + ".db3",this);
		lblContent.setText(text);
		lblPager.setText(index + "/" + recordCount);
		
		SQLiteDatabase db = DBHelper.helper.getWritableDatabase();
		// Saves the position so the next onCreate resumes on this page.
		db.execSQL("update choiceIndex set qid=" + index + " where SubjectID=1");

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		menu.add(0, 0, 0, "快速定位");
		menu.add(0, 1, 1, "返回首页");
		return super.onCreateOptionsMenu(menu);
	}
	
	public boolean onOptionsItemSelected(MenuItem item){
	  super.onOptionsItemSelected(item);
	  switch(item.getItemId()){
		case 0:
			LayoutInflater factory = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View dialog = factory.inflate(R.layout.movedialog,null);
			EditText content = (EditText) dialog.findViewById(R.id.txtIndex);
			// Pre-fills the next page, e.g. 5 while page 4 is showing.
			content.setText((index+1)+"");
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(dialog);
			builder.setTitle("快速定位：");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {  
		        public void onClick(DialogInterface dialogInterface, int i) {
		        	EditText  txtIndex = (EditText) dialog.findViewById(R.id.txtIndex);
		        	
		       	   try{
					   int now =Integer.parseInt(txtIndex.getText().toString());
					   // Only 1..recordCount is accepted; non-numeric input throws
					   // NumberFormatException and ends in the catch toast.
					   if(now>=1 && now <=recordCount){
						   index=now;
						   ShowPage();
					   } else{
						   Toast.makeText(ShowContent.this, "该页不存在", Toast.LENGTH_SHORT).show();
						   dialogInterface.cancel();
					   }
				   }catch(Exception ex){
					   Toast.makeText(ShowContent.this, "定位出错" + ex.getMessage(), Toast.LENGTH_SHORT).show();
					   
				   }
		        	
		        	
		        }	
		    }).create().show();
			
			break;
		case 1:
			finish();
			break;
	  	}
	          
	  return true;
	}

}
