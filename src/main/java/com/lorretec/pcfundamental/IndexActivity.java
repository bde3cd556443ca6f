/*
 * Shows one topic page from the app's raw resources in a WebView and lets the user switch topics
 * through a dialog of fourteen chapter buttons. onCreate reads the starting topic index from the
 * launching intent, loads that page, and opens the chapter dialog at once. The topic index is the
 * shared key between two string arrays: one holds page file names and the other holds header
 * titles. A main-thread Handler delays the banner ad load by five seconds, and onDestroy clears
 * it. The index button reopens the dialog, and the share button sends the store link.
 */
package com.lorretec.pcfundamental;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class IndexActivity extends Activity implements OnClickListener{
	
	WebView myWebview;
	Button btnindex,ch1,ch2,ch3,ch4,ch5,ch6,ch7,ch8,ch9,ch10,ch11,ch12,ch13,ch14;
	TextView tvheader;	
	/**
	 * TopicList holds the raw file names. Topicname holds the header titles, read one index above
	 * the matching TopicList entry.
	 */
	String[] TopicList,Topicname;
	private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
	private static final String APP_ID="ca-app-pub-0000000000000000~0000000000";
	/**
	 * This is the index into TopicList for the page first shown; it is only read in onCreate.
	 */
	Integer topicid;
	InterstitialAd interstitialAd;
	public static String ACTION_ENTER_CAR_MODE="android.app.action.ENTER_CAR_MODE";
	public UiModeManager mService;
	FloatingActionButton share;
	private AdView adView;
	/**
	 * The Handler is created on the main thread with the activity, so posted runnables run on the
	 * UI thread; onDestroy uses the same instance to drop them.
	 */
	Handler handler=new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// requestWindowFeature must come before setContentView, or the framework throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.display_layout);
		  // Load the banner ad after a short delay
		  handler.postDelayed(new Runnable(){
	            @Override
	            public void run() {
	            	// This runs 5000 ms after onCreate. The ads SDK is initialized just before the
	            	// first request, and the banner is made visible as soon as loading is
	            	// requested, not when the ad arrives.
	            	MobileAds.initialize(getApplicationContext(), APP_ID);
	            	adView=(AdView)findViewById(R.id.AdLayout);
	    			AdRequest adRequest=new AdRequest.Builder().build();
	    			adView.loadAd(adRequest);
	    			adView.setVisibility(View.VISIBLE);
	            }
	        }, 5000L);

	
	 // The launching intent must carry extras, because getExtras() returns null otherwise and this
	 // line throws. A missing "topicno" key gives 0, the first topic.
	 topicid=getIntent().getExtras().getInt("topicno");
	TopicList=getResources().getStringArray(R.array.topicfile_array);
	Topicname=getResources().getStringArray(R.array.topicname_array);
	myWebview=(WebView)findViewById(R.id.webView1);
	myWebview.setBackgroundColor(Color.parseColor("#FFFFFF"));
	tvheader=(TextView)findViewById(R.id.txtheader);
	btnindex=(Button)findViewById(R.id.btnindex);
	btnindex.setOnClickListener(this);
	share=(FloatingActionButton)findViewById(R.id.btnshare);
	share.setOnClickListener(this);
	
	// The header starts with a static value owned by LearningCLanguageActivity. It keeps that
	// value until a chapter is picked.
	tvheader.setText(LearningCLanguageActivity.header);
	WebSettings webSetting=myWebview.getSettings();
	webSetting.setBuiltInZoomControls(true);
	myWebview.loadUrl("file:///android_res/raw/"+TopicList[topicid]);
	
	// The chapter dialog appears on every create, on top of the page just loaded.
	ShowPopup1();

	}

	@Override
	protected void onDestroy() {
		// A banner still pending when the screen goes away is not loaded.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Each call inflates a fresh popup view and dialog, so ch1 to ch14 always refer to the buttons
	 * of the most recent dialog.
	 */
	private void ShowPopup1() {

	AlertDialog.Builder builder=new AlertDialog.Builder(this);
	final LayoutInflater inflator=getLayoutInflater();
	final View view=inflator.inflate(R.layout.popup,null);
	// dl is final so the anonymous listeners below can dismiss it after a choice.
	final AlertDialog dl=builder.create();
	builder.setCancelable(true);
	dl.setView(view);
	ch1=(Button)view.findViewById(R.id.popup_but_id);
	ch1.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Button k loads TopicList[k-1] under the title Topicname[k]. For example, ch1 shows
			// TopicList[0] titled Topicname[1], so Topicname needs at least fifteen entries for
			// these fourteen buttons.
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[0]);
			tvheader.setText(Topicname[1].toString());
			dl.dismiss();
		}
	});
	ch2=(Button)view.findViewById(R.id.popup_but_id2);
	ch2.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[1]);
			tvheader.setText(Topicname[2].toString());
			dl.dismiss();
		}
	});
	ch3=(Button)view.findViewById(R.id.popup_but_id3);
	ch3.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[2]);
			tvheader.setText(Topicname[3].toString());
			dl.dismiss();
		}
	});
	ch4=(Button)view.findViewById(R.id.popup_but_id4);
	ch4.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[3]);
			tvheader.setText(Topicname[4].toString());
			dl.dismiss();
		}
	});
	ch5=(Button)view.findViewById(R.id.popup_but_id5);
	ch5.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[4]);
			tvheader.setText(Topicname[5].toString());
			dl.dismiss();
		}
	});
	ch6=(Button)view.findViewById(R.id.popup_but_id6);
	ch6.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[5]);
			tvheader.setText(Topicname[6].toString());
			dl.dismiss();
		}
	});
	ch7=(Button)view.findViewById(R.id.popup_but_id7);
	ch7.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[6]);
			tvheader.setText(Topicname[7].toString());
			dl.dismiss();
		}
	});
	ch8=(Button)view.findViewById(R.id.popup_but_id8);
	ch8.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[7]);
			tvheader.setText(Topicname[8].toString());
			dl.dismiss();
		}
	});
	ch9=(Button)view.findViewById(R.id.popup_but_id9);
	ch9.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[8]);
			tvheader.setText(Topicname[9].toString());
			dl.dismiss();
		}
	});
	ch10=(Button)view.findViewById(R.id.popup_but_id10);
	ch10.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[9]);
			tvheader.setText(Topicname[10].toString());
			dl.dismiss();
		}
	});
	ch11=(Button)view.findViewById(R.id.popup_but_id11);
	ch11.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[10]);
			tvheader.setText(Topicname[11].toString());
			dl.dismiss();
		}
	});
	ch12=(Button)view.findViewById(R.id.popup_but_id12);
	ch12.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[11]);
			tvheader.setText(Topicname[12].toString());
			dl.dismiss();
		}
	});
	ch13=(Button)view.findViewById(R.id.popup_but_id13);
	ch13.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[12]);
			tvheader.setText(Topicname[13].toString());
			dl.dismiss();
		}
	});
	ch14=(Button)view.findViewById(R.id.popup_but_id14);
	ch14.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// ch14 uses the highest indices, TopicList[13] and Topicname[14].
			myWebview.loadUrl("file:///android_res/raw/"+TopicList[13]);
			tvheader.setText(Topicname[14].toString());
			dl.dismiss();
		}
	});
	// Cancelling without a choice keeps the page loaded in onCreate, under the header the list set.
	dl.show();
	dl.setCancelable(true);
	}

	@Override
	public void onClick(View v) {
	// The index button opens the chapter dialog again. The share button offers the app's store
	// link as plain text to any ACTION_SEND receiver.
	if(v.getId()==R.id.btnindex)
	{
		ShowPopup1();
	}
	// This is a separate if, not an else, but a click carries one view id, so at most one branch
	// runs.
	if(v.getId()==R.id.btnshare)
	{
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lorretec.pcfundamental");
		sendIntent.setType("text/plain");
		// No chooser is forced, so the system picks or asks for a receiver. startActivity throws
		// ActivityNotFoundException when no app accepts a text/plain ACTION_SEND.
		startActivity(sendIntent);
	}
	
	
	}

}
