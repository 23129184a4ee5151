package com.learn.kidsabc.kids123.fingertap;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Steps through shape pictures with back and next, playing the matching sound for each one.
 */
public class Shapes  extends Activity implements OnClickListener{
	ImageView img;
	int cout;
	MediaPlayer mP;
	Button next,back;
	/**
	 * Paired by index with allsound, so both arrays must keep the same length and order.
	 */
	final int[] allimage={R.drawable.circle,R.drawable.oval,
			R.drawable.rectangle,R.drawable.square,R.drawable.trianlge};
	final int[] allsound={R.raw.circle,R.raw.oval,
			R.raw.rectangle,R.raw.square,R.raw.triangle};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shapes);
		img=(ImageView) findViewById(R.id.shapeimg);
		next=(Button) findViewById(R.id.next);
		back=(Button) findViewById(R.id.back);
		next.setOnClickListener(this);
		back.setOnClickListener(this);
		cout=0;
		img.setImageResource(allimage[cout]);
		if(mP!=null)
		{
			mP.release();
		}
		mP=MediaPlayer.create(this, allsound[cout]);
		mP.start();
		img.setImageResource(allimage[cout]);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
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
			cout--;
			try
			{
			  img.setImageResource(allimage[cout]);
			  if(mP!=null)
			  {
				  mP.release();
			  }
			  mP=MediaPlayer.create(this, allsound[cout]);
			  mP.start();
			  if(cout!=allimage.length)
			  {next.setEnabled(true);}
			 
			}
			catch(Exception e)
			{
				// stepped before the first item
				cout=0;
				back.setEnabled(false);
				Toast.makeText(this, "press next", Toast.LENGTH_SHORT).show();
		    }
			break;
		}
		
		case R.id.next:
		{
			cout++;

			try
			{
				// The lookup runs first, so an index past the end throws before the current sound
				// is released.
				img.setImageResource(allimage[cout]);
				if(mP!=null)
				{
					mP.release();
				}
				
				mP=MediaPlayer.create(this, allsound[cout]);
				mP.start();
				// With 5 entries, next is disabled at index 4.
				if(cout==(allimage.length)-1)
				{
					next.setEnabled(false);
				}
				if(cout>=0)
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
