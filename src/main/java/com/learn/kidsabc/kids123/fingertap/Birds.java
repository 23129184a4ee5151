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
 * Steps through bird pictures with back and next, playing the matching sound for each one.
 */
public class Birds  extends Activity implements OnClickListener{
	ImageView img;
	int cout;
	MediaPlayer mP=null;
	Button next,back;
	/**
	 * Paired by index with allsound, so both arrays must keep the same length and order.
	 */
	final int[] allimage={	R.drawable.crow,
			R.drawable.eagle,R.drawable.hen,R.drawable.kiwi,R.drawable.owl,R.drawable.parrot,R.drawable.peacock,R.drawable.pigeon,R.drawable.sparrow};
	
	final int[] allsound={R.raw.crow,
			R.raw.eagle,R.raw.hen,R.raw.kiwi,R.raw.owl,R.raw.parrot,R.raw.peacock,R.raw.pegion,R.raw.sparrow};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.birds);
		img=(ImageView) findViewById(R.id.birdimg);
		next=(Button) findViewById(R.id.next);
		back=(Button) findViewById(R.id.back);
		next.setOnClickListener(this);
		back.setOnClickListener(this);
		cout=0;
		img.setImageResource(allimage[cout]);
		// mP starts as null, so nothing is released on the first start.
		if(mP!=null)
		{
			mP.release();
		}
		
		mP=MediaPlayer.create(this, allsound[cout]);
		mP.start();
		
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
			   next.setEnabled(true);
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
				// Throws before the release when the index is out of range, which leaves the
				// current sound untouched.
				img.setImageResource(allimage[cout]);
				if(mP!=null)
				{
					mP.release();
				}
				
				mP=MediaPlayer.create(this, allsound[cout]);
				mP.start();
				// With 9 entries, next is disabled at index 8.
				if(cout==(allimage.length)-1)
				{
					next.setEnabled(false);
				}
				if(cout>=0)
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
