/*
 * Steps through shape pictures and plays each shape's spoken sound. onCreate shows the circle and
 * plays its clip. onClick handles both buttons: it moves the shared index count, shows the picture
 * and plays the sound at that index, and enables or disables the buttons at the ends of the list.
 * Only one MediaPlayer is kept; it is released before a new clip and when the activity ends.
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

public class Shapes  extends Activity implements OnClickListener{
	ImageView img;
	int count;
	MediaPlayer mP;
	Button next,back;
	final int[] allimage={R.drawable.circle,R.drawable.oval,
			R.drawable.rectangle,R.drawable.square,R.drawable.triangle};
	/**
	 * Matches allimage position by position; a shape added to one array needs its entry at the
	 * same place in the other.
	 */
	final int[] allsound={R.raw.circle,R.raw.oval,
			R.raw.rectangle,R.raw.square,R.raw.triangle};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shapes);
		img=findViewById(R.id.shapeimg);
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
		// Starts the first shape's sound as soon as the screen opens.
		mP=MediaPlayer.create(this, allsound[count]);
		mP.start();
		img.setImageResource(allimage[count]);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mP!=null)
		{
			// Releases the one player when the activity is destroyed.
			mP.release();
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.back:
		{
			// A press at index 0 tries index -1, which throws. The catch sets count back to 0,
			// greys out back and shows "press next".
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
			  // Re-enables next after any successful step back.
			  if(count!=allimage.length)
			  {next.setEnabled(true);}
			 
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
				// Five shapes give a last index of 4, so arriving at the triangle disables next.
				if(count==(allimage.length)-1)
				{
					next.setEnabled(false);
				}
				if(count>=0)
				{
				 back.setEnabled(true);
			
				}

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
