/*
 * Drives the reader through Robolectric the way a user would. Each test starts at Main, follows
 * the intent from btnStart into a new ShowContent, then presses buttons or menu items and checks
 * the pager label, the page text and the latest toast. The expected values need exactly three page
 * assets, 1.db3 to 3.db3. The last page shown is kept through DBHelper.helper, so a later open()
 * resumes on it.
 */
package net.fenvofen.read.zhwqn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	/** Starts the app at Main and taps btnStart, as a user does. */
	private ShowContent open() {
		// setup() runs onCreate, so every open() builds a new DBHelper and recounts the page
		// assets.
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(R.id.btnStart).performClick();
		// Under Robolectric the click starts nothing itself; the captured intent is checked and
		// then used to build the reader.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ShowContent.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ShowContent.class, intent).setup().get();
	}

	private void assertPage(ShowContent reader, int page, String toast) {
		// With three page assets the label is "page/3", e.g. "2/3" after one Next from page 1.
		assertEquals(page + "/3", reader.lblPager.getText().toString());
		assertEquals(ReadFile.Read(page + ".db3", reader), reader.lblContent.getText().toString());
		// Passing null skips the toast check, since the latest toast may be left over from an
		// earlier step.
		if (toast != null)
			assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	private void jump(ShowContent reader, String text) {
		shadowOf(reader).clickMenuItem(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.txtIndex)).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the dialog click before the page is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startOpensReaderOnFirstPage() {
		ShowContent reader = open();
		assertPage(reader, 1, null);
		assertEquals("第一页\n这是第一页的内容。\n", reader.lblContent.getText().toString());
	}

	@Test
	public void nextAndPreviousStopAtTheEnds() {
		ShowContent reader = open();
		reader.findViewById(R.id.btnNext).performClick();
		assertPage(reader, 2, null);
		reader.findViewById(R.id.btnNext).performClick();
		// The third Next would go past page 3, so the reader stays on 3 and shows the end toast.
		reader.findViewById(R.id.btnNext).performClick();
		assertPage(reader, 3, "已是最后一条！");
		reader.findViewById(R.id.btnPrevious).performClick();
		reader.findViewById(R.id.btnPrevious).performClick();
		reader.findViewById(R.id.btnPrevious).performClick();
		assertPage(reader, 1, "已是第一条！");
	}

	@Test
	public void reopeningResumesOnTheLastPageAndGetCountSubjectReadsIt() {
		open().findViewById(R.id.btnNext).performClick();
		// One Next from page 1 stores 2 under key 1, and the second open() resumes on that page.
		assertEquals(2, DBHelper.helper.getCountSubject(1));
		assertPage(open(), 2, null);
	}

	@Test
	public void quickJump() {
		ShowContent reader = open();
		shadowOf(reader).clickMenuItem(0);
		EditText txtIndex = (EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtIndex);
		// While page 1 is shown, the field starts out holding 2.
		assertEquals("2", txtIndex.getText().toString());
		jump(reader, "3");
		assertPage(reader, 3, null);
		jump(reader, "4");
		assertPage(reader, 3, "该页不存在");
		jump(reader, "abc");
		// Text that is not a number shows the exception message after the error prefix, and the
		// page does not change.
		assertPage(reader, 3, "定位出错For input string: \"abc\"");
	}

	@Test
	public void backHomeFinishesTheReader() {
		ShowContent reader = open();
		shadowOf(reader).clickMenuItem(1);
		assertTrue(reader.isFinishing());
	}

	@Test
	public void getCountSubjectGivesZeroWhenTheTableIsGone() {
		open();
		// After choiceIndex is dropped, the query fails and getCountSubject returns 0 instead of
		// throwing.
		DBHelper.helper.getWritableDatabase().execSQL("DROP TABLE choiceIndex");
		assertEquals(0, DBHelper.helper.getCountSubject(1));
	}

	@Test
	public void upgradeReseedsSoTheReaderStartsOver() {
		open().findViewById(R.id.btnNext).performClick();
		// Upgrading clears the stored position, so the next open() starts on page 1 again.
		DBHelper.helper.onUpgrade(DBHelper.helper.getWritableDatabase(), 1, 2);
		assertPage(open(), 1, null);
	}

	@Test
	public void isEmulatorForNullOrZeroDeviceId() {
		Application app = RuntimeEnvironment.getApplication();
		// The permission is granted first; with it, a null id or an all-zero id counts as an
		// emulator and a real-looking id does not.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId(null);
		assertTrue(DBHelper.isEmulator(app));
		shadowOf(tm).setDeviceId("000000000000000");
		assertTrue(DBHelper.isEmulator(app));
		shadowOf(tm).setDeviceId("356938035643809");
		assertFalse(DBHelper.isEmulator(app));
	}
}
