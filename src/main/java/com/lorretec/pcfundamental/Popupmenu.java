/*
 * Shows the chapter popup layout as a screen of its own and keeps a reference to its first button,
 * with no click handling attached.
 */
package com.lorretec.pcfundamental;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class Popupmenu extends Activity {
	
	Button popup_but;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup);
		popup_but=(Button)findViewById(R.id.popup_but_id);
		
	}
	

}
