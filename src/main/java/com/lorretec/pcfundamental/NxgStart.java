package com.lorretec.pcfundamental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Splash screen. After 3000 ms it opens LearningCLanguageActivity.
 */
public class NxgStart extends Activity {
	Handler handler=new Handler();
	
	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nxgstart);
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                /* Start the main activity after the splash delay. */
               Intent myInt=new Intent(getBaseContext(),LearningCLanguageActivity.class);
               startActivity(myInt);
               // Finishing here means Back from the next screen does not return to the splash.
               finish();
            }
        }, 3000L);
        
    }

	@Override
    public void onBackPressed() {
        super.onBackPressed();
       }

	@Override
	protected void onDestroy() {
		// Leaving the splash before the delay ends must not open the next screen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
