/*
 * Shows bird pictures in order and plays each bird's sound as it appears. onCreate starts at index
 * 0 and plays that clip. The next and back buttons both go to onClick, which changes the index
 * count, loads the picture and a fresh MediaPlayer for it, and turns the buttons on or off at
 * either end. The player is released before each replacement and in onDestroy.
 */
package com.learn.kidsabc.kids123.fingertap;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class Birds  extends Activity implements OnClickListener{
	ImageView img;
	int count;
	MediaPlayer mP=null;
	Button next,back;
	final int[] allimage={	R.drawable.crow,
			R.drawable.eagle,R.drawable.hen,R.drawable.kiwi,R.drawable.owl,R.drawable.parrot,R.drawable.peacock,R.drawable.pigeon,R.drawable.sparrow};
	
	/**
	 * Each sound sits at the same position as its bird's image, so both lists must change
	 * together.
	 */
	final int[] allsound={R.raw.crow,
			R.raw.eagle,R.raw.hen,R.raw.kiwi,R.raw.owl,R.raw.parrot,R.raw.peacock,R.raw.pigeon,R.raw.sparrow};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.birds);
		img=findViewById(R.id.birdimg);
		next=findViewById(R.id.next);
		back=findViewById(R.id.back);
		next.setOnClickListener(this);
		back.setOnClickListener(this);
		count=0;
		img.setImageResource(allimage[count]);
		if(mP!=null)
		{
			mP.release();
		}
		
		// No player exists yet on first creation, so this builds the first one and starts the
		// crow's sound.
		mP=MediaPlayer.create(this, allsound[count]);
		mP.start();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mP!=null)
		{
			// Frees the last player so its clip does not outlive the activity.
			mP.release();
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.back:
		{
			// From index 0 this gives -1, which throws on the array read. The catch restores 0,
			// disables back and prompts for next.
			count--;
			try
			{
			  img.setImageResource(allimage[count]);
			  if(mP!=null)
			  {
				  mP.release();
			  }
			  // The previous player is released only after the new index has loaded an image, so a
			  // failed step keeps the old clip.
			  mP=MediaPlayer.create(this, allsound[count]);
			  mP.start();
			  if(count!=allimage.length)
			   next.setEnabled(true);
			  }
			catch(Exception e)
			{
				// stepped before the first item
				count=0;
				back.setEnabled(false);
				Toast.makeText(this, "press next", Toast.LENGTH_SHORT).show();
		    }
			break;
		}
		
		case R.id.next:
		{
			count++;

			try
			{
				img.setImageResource(allimage[count]);
				if(mP!=null)
				{
					mP.release();
				}
				
				mP=MediaPlayer.create(this, allsound[count]);
				mP.start();
				// With nine birds the last index is 8, so reaching the sparrow disables next.
				if(count==(allimage.length)-1)
				{
					next.setEnabled(false);
				}
				if(count>=0)
				{
				 back.setEnabled(true);}

			}
			catch(Exception e)
			{
				Toast.makeText(this, "press back", Toast.LENGTH_SHORT).show();
			}
					
			break;
			
		}
		}
	}
	
	
	
}
