/*
 * Robolectric tests drive the app end to end: the launch splash hands over to the topic list, a
 * topic is chosen, and the topic page is checked with its chapter dialog, index and share buttons,
 * delayed banner and chapter popup. The expected text and page URLs come from the same string
 * arrays the app reads, so the tests follow the resource contents rather than fixed strings.
 */
package com.lorretec.pcfundamental;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * files[p] is the page for list position p, while names is offset by one, so position 2 pairs
	 * files[2] with names[3].
	 */
	String[] files=RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.topicfile_array);
	String[] names=RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.topicname_array);

	Intent chooseThirdTopic() {
		LearningCLanguageActivity list=Robolectric.buildActivity(LearningCLanguageActivity.class).setup().get();
		ListView view=list.getListView();
		// Tapping position 2 picks the third topic, which names[3] titles because the list drops
		// names[0].
		view.performItemClick(view.getAdapter().getView(2,null,view),2,2);
		// Robolectric only records the intent and starts nothing, so openThirdTopic builds
		// IndexActivity from that intent itself.
		return shadowOf(list).getNextStartedActivity();
	}

	IndexActivity openThirdTopic() {
		return Robolectric.buildActivity(IndexActivity.class,chooseThirdTopic()).setup().get();
	}

	String page(Activity a) {
		return shadowOf((WebView)a.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	String header(Activity a) {
		return ((TextView)a.findViewById(R.id.txtheader)).getText().toString();
	}

	@Test
	public void startShowsSplashThenTopicList() {
		Intent launch=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lorretec.pcfundamental");
		assertEquals(NxgStart.class.getName(),launch.getComponent().getClassName());
		NxgStart start=Robolectric.buildActivity(NxgStart.class,launch).setup().get();
		// The clock is idled for 2 s and then 1 s more: the splash must still be open at 2 s, and
		// by 3 s it must have started the list and be finishing, which pins its delay between
		// those times.
		ShadowLooper.idleMainLooper(2000,TimeUnit.MILLISECONDS);
		assertFalse(start.isFinishing());
		ShadowLooper.idleMainLooper(1000,TimeUnit.MILLISECONDS);
		Intent next=shadowOf(start).getNextStartedActivity();
		assertEquals(LearningCLanguageActivity.class.getName(),next.getComponent().getClassName());
		assertTrue(start.isFinishing());
		ListView topics=Robolectric.buildActivity(LearningCLanguageActivity.class,next).setup().get().getListView();
		// There are 14 rows, so topicname_array must hold 15 entries, the first being the list
		// title.
		assertEquals(14,topics.getCount());
		assertEquals(names[1],topics.getItemAtPosition(0));
	}

	@Test
	public void topicListOpensChosenTopic() {
		Intent next=chooseThirdTopic();
		assertEquals(IndexActivity.class.getName(),next.getComponent().getClassName());
		assertEquals(2,next.getIntExtra("topicno",-1));
		assertEquals(names[3],LearningCLanguageActivity.header);
	}

	@Test
	public void topicPageShowsChosenTopicAndKeepsItWhenDialogIsCancelled() {
		IndexActivity index=openThirdTopic();
		assertEquals("file:///android_res/raw/"+files[2],page(index));
		assertEquals(names[3],header(index));
		// getLatestDialog returns the dialog IndexActivity opened on start; cancelling it must
		// leave the page and header unchanged.
		Dialog dialog=ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.cancel();
		assertEquals("file:///android_res/raw/"+files[2],page(index));
		assertEquals(names[3],header(index));
	}

	@Test
	public void chapterButtonLoadsItsPageAndClosesDialog() {
		IndexActivity index=openThirdTopic();
		Dialog dialog=ShadowDialog.getLatestDialog();
		// popup_but_id5 maps to chapter index 4, giving files[4] and, through the one-entry
		// offset, names[5].
		dialog.findViewById(R.id.popup_but_id5).performClick();
		assertEquals("file:///android_res/raw/"+files[4],page(index));
		assertEquals(names[5],header(index));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void indexButtonOpensDialogAgain() {
		IndexActivity index=openThirdTopic();
		Dialog first=ShadowDialog.getLatestDialog();
		// The first dialog is answered before btnindex is pressed, and the index button must then
		// create a fresh dialog rather than reshow the first.
		first.findViewById(R.id.popup_but_id).performClick();
		index.findViewById(R.id.btnindex).performClick();
		Dialog again=ShadowDialog.getLatestDialog();
		assertNotSame(first,again);
		assertTrue(again.isShowing());
	}

	@Test
	public void shareSendsStoreLink() {
		IndexActivity index=openThirdTopic();
		index.findViewById(R.id.btnshare).performClick();
		Intent sent=shadowOf(index).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND,sent.getAction());
		assertEquals("text/plain",sent.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.lorretec.pcfundamental",sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void bannerLoadsFiveSecondsAfterPageOpens() {
		AdView ad=(AdView)openThirdTopic().findViewById(R.id.AdLayout);
		// At 4 s the banner must be neither visible nor requested; one more second reaches 5 s,
		// when initialize and loadAd must both have run, which the stubs record.
		ShadowLooper.idleMainLooper(4000,TimeUnit.MILLISECONDS);
		assertNotEquals(View.VISIBLE,ad.getVisibility());
		assertNull(ad.loadedRequest);
		ShadowLooper.idleMainLooper(1000,TimeUnit.MILLISECONDS);
		assertEquals("ca-app-pub-0000000000000000~0000000000",MobileAds.initializedId);
		assertNotNull(ad.loadedRequest);
		assertEquals(View.VISIBLE,ad.getVisibility());
	}

	@Test
	public void popupmenuShowsChapterButtons() {
		Popupmenu popup=Robolectric.buildActivity(Popupmenu.class).setup().get();
		// popup_but is read directly, so it must stay a field visible in this package.
		assertEquals("Chapter 1",popup.popup_but.getText().toString());
		assertNotNull(popup.findViewById(R.id.popup_but_id14));
	}
}
