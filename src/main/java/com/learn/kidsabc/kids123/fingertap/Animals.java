/*
 * Shows animal pictures one at a time and plays the matching sound for each. onCreate shows index
 * 0 and starts its clip. The next and back buttons share onClick, which moves the shared index
 * count, swaps the image and sound, and enables or disables the buttons at the ends. The single
 * MediaPlayer is released before each new clip and again when the activity is destroyed.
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

public class Animals extends Activity implements OnClickListener{
	ImageView img;
	int count;
	MediaPlayer mP;
	Button next,back;
	/**
	 * Image and sound arrays are read with the same index, so they must keep the same length and
	 * order.
	 */
	final int[] allimage={R.drawable.camel,R.drawable.cat,
			R.drawable.cow,R.drawable.deer,R.drawable.dog,R.drawable.fox,R.drawable.goat,
			R.drawable.lion,R.drawable.monkey,R.drawable.rabbit,R.drawable.sheep,R.drawable.snake,R.drawable.tiger,};
	final int[] allsound={R.raw.camel,R.raw.cat,
			R.raw.cow,R.raw.deer,R.raw.dog,R.raw.fox,R.raw.goat,
			R.raw.lion,R.raw.monkey,R.raw.rabbit,R.raw.sheep,R.raw.snake,R.raw.tiger};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.animals);
		img=findViewById(R.id.animalimg);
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
		// Index 0 plays at once, and the back button starts out enabled.
		mP=MediaPlayer.create(this, allsound[count]);
		mP.start();
		img.setImageResource(allimage[count]);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releasing here stops any clip still playing when the screen closes.
		if(mP!=null)
		{
			mP.release();
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.back:
		{
			// Back from index 0 makes count -1, and allimage[-1] throws before the old player is
			// released. The catch then resets count to 0, disables back and shows a hint, so the
			// current picture and sound stay as they are.
			count--;
			try
			{
			  img.setImageResource(allimage[count]);
			  if(mP!=null)
			  {
				  mP.release();
			  }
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
				// With 13 animals the last index is 12, so stepping from 11 to 12 shows the tiger
				// and disables next.
				if(count==(allimage.length)-1)
				{
					next.setEnabled(false);
				}
				// Count is at least 1 after any step forward, so back is turned on again.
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
