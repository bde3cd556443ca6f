/*
 * Builds a list from the topic-name resource without its title entry, then hands the tapped
 * position on to IndexActivity. onCreate must fill Topicname before any click reads it.
 */
package com.lorretec.pcfundamental;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;

/**
 * Topic list. A choice sets header to the topic's name and opens IndexActivity at that topic.
 */
public class LearningCLanguageActivity extends ListActivity {
	
	/**
	 * This is static, so it outlives this activity, and it is assigned before startActivity so
	 * that the started screen can read it.
	 */
	public static String header;
	String[] Topicname;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Entry 0 of topicname_array titles the whole list; entry p+1 titles topicfile_array[p].
	String[] names=getResources().getStringArray(R.array.topicname_array);
	Topicname=Arrays.copyOfRange(names,1,names.length);
	setListAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,Topicname));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
	header=Topicname[position];
	Intent intent=new Intent(this,IndexActivity.class);
	// The extra carries the list position, not the index into names, so it lines up with
	// topicfile_array[position].
	intent.putExtra("topicno",position);
	startActivity(intent);
	}

}
