/*
 * Runs a portrait, full-screen picture viewer that pages through the bundled assets a1.jpg to
 * a100.jpg, with buttons to save the current picture to external storage or set it as the
 * wallpaper. The current page lives in num, and every image load reads the asset "a" + num +
 * ".jpg". Paging past certain pages or past either end triggers a full-screen ad through a
 * fallback chain: showSmartwall, display_appflood_fullAd and display_appflood_listAd hand off
 * between the ad SDKs depending on cache and connection flags. onCreate must run first because it
 * creates the ad controllers that onDestroy and the paging handlers use, and it also schedules a
 * repeating alarm broadcast to AlarmReceiver.
 */
package com.garreza.sexygirls.AsianSexy20;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appflood.AppFlood;
import com.caobnlhdas.AdController;
import com.caobnlhdas.AdListener;
import com.ibfjysqpr.drlxnoiqk162643.AdCallbackListener;
import com.ibfjysqpr.drlxnoiqk162643.AdView;
import com.ibfjysqpr.drlxnoiqk162643.AirPlay;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AsianSexy20Activity extends Activity implements AdListener{

	/**
	 * Current 1-based page; the navigation handlers keep it within 1..max_num before building the
	 * asset name from it.
	 */
	private int num = 1;
	private int max_num = 100;
	/**
	 * Appended to num for the page label, e.g. 37 gives "37/100"; it must be kept in step with
	 * max_num by hand.
	 */
	String maxSuffix = "/100";
	/**
	 * Page numbers that trigger ads: going forward onto page 70 loads the applist ad, going
	 * backward onto page 70 shows the smartwall, and page 32 triggers display_full_adview3 in
	 * either direction.
	 */
	private int full_adview1 = 70;  // applist
	private int full_adview2 = 70;  // smartwall
	private int full_adview3 = 32;
	
	LinearLayout next_button1;
	LinearLayout next_button2;
	LinearLayout previous_button1;
	LinearLayout previous_button2;
	LinearLayout save_button1;
	LinearLayout save_button2;
	
	LinearLayout setwp_button1;
	LinearLayout setwp_button2;
	
	/**
	 * 0 until the exit dialog has been shown once; the next Back press then finishes the activity.
	 */
	private int back_key_exit = 0;
	/**
	 * Set to 1 when either ad controller reports a click, so the next Back press rebuilds the page
	 * instead of counting toward exit.
	 */
	private int ad_return = 0;
	int from_next = 0;
	int from_previous = 0;
	/**
	 * Lets the first wrap from page 1 back to page 100 happen without an ad; every later backward
	 * wrap shows one.
	 */
	int turn_flag = 0;
	/**
	 * Set when the banner controller fails; the ad view listener then shows the StartApp banner as
	 * a replacement.
	 */
	int startapp = 0;
	/**
	 * Set once the AirPlay SDK reports a cached ad; showSmartwall shows the cached ad only while
	 * this is 1.
	 */
	int air_cache = 0;
    
    String rating = "market://details?id=com.garreza.sexygirls.AsianSexy20";
    String more = "market://details?id=com.garreza.sexygirls.AsianSexy6";
    
    String url_newgirls1 = "market://details?id=com.garreza.sexygirls.AsianSexy4";
    String url_newgirls2 = "market://details?id=jupiters.asiansexy.wallpapers";
    String url_newgirls3 = "market://details?id=com.garreza.sexygirls.AsianSexy3";
    String url_newgirls4 = "market://details?id=jupiters.sexy.asiangirls";
    String url_newgirls5 = "market://details?id=com.garreza.sexygirls.AsianSexy18";
    String url_newgirls;
    
    String numStr;
    
    private AdView adView;
	private AirPlay airPlay;
    
	private StartAppAd startAppAd;
    private Banner startapp_banner; 
	
	private String appID = "YOUR_APPFLOOD_APP_ID";
	private String appSecret = "YOUR_APPFLOOD_APP_SECRET";
	private String LB_banner = "YOUR_LEADBOLT_BANNER_ID";
	private String LB_applist = "YOUR_LEADBOLT_APPLIST_ID";
    
    private AdController myController;
	private AdController applist_myController;
	
	long now = SystemClock.elapsedRealtime();
    /**
     * 96 h × 60 min × 60 s × 1000 ms = 345,600,000 ms, or four days; this still fits in int before
     * it widens to long.
     */
    long interval = 96 * 1000 * 60 * 60;
    /**
     * Computed once when the activity object is constructed, so the first alarm fires four days of
     * elapsed time after that moment.
     */
    long first_time = now + interval;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Window window = this.getWindow(); 
    	window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView, so this call has to stay above
        // the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        
        startapp_banner = new Banner(this);
        
        //=Ads set up=================================================================================== 
        //---- startapp-----------------------------------------------------------------      
        startapp_banner = (Banner) findViewById(R.id.startAppBanner);
        // Kept hidden until the ad view listener reports an error or no ad and the banner
        // controller has already failed.
        startapp_banner.setVisibility(View.GONE);
        startAppAd = new StartAppAd(this);
        
        //--Airplay---------------------------------------------------------------------
        if (airPlay == null) {
			airPlay = new AirPlay(
					AsianSexy20Activity.this, adCallbackListener, BuildConfig.DEBUG);
		}
        // Called right after construction, so the AirPlay ad request starts while the rest of the
        // screen is still being set up.
        airPlay.startSmartWallAd();
              
        //----- zxr---------------------------------------------------------------------
        adView = (AdView) findViewById(R.id.myAdView);
		// Errors and missing ads reported to adlistener hide this view and may reveal the StartApp
		// banner instead.
		adView.setAdListener(adlistener);
		adView.setVisibility(View.VISIBLE);
		
		 //---new girls url call----
		TextView newgirls = (TextView)findViewById(R.id.newgirls);		
		newgirls.setText("New Girls");
		
		Calendar now = Calendar.getInstance();
   		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); Sunday picks url_newgirls3, Monday and
   		// Tuesday url_newgirls4, Wednesday and Thursday url_newgirls2, and Friday and Saturday
   		// url_newgirls1.
   		int weekofday = now.get(Calendar.DAY_OF_WEEK);
   		
   		if(weekofday == 1) url_newgirls = url_newgirls3;
   		else if(weekofday == 2 || weekofday == 3) url_newgirls = url_newgirls4;
   		else if(weekofday == 4 || weekofday == 5) url_newgirls = url_newgirls2;
   		else if(weekofday == 6 || weekofday == 7) url_newgirls = url_newgirls1;   		
   		else  url_newgirls = url_newgirls5;
		 
		//---- broadcast setting-------------
		Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction(Intent.ACTION_VIEW);
        // Request code 0 with an equal intent yields the same PendingIntent on each launch, so the
        // setRepeating call below replaces the earlier alarm instead of adding another.
        PendingIntent contentIntent = PendingIntent.getBroadcast(this, 0, intent, 0);       
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device, so the broadcast repeats
        // every four days even while the screen is off.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, first_time, interval,contentIntent);
		
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes any notification posted under the id R.string.app_name as soon as the app is
		// opened.
		manager.cancel(R.string.app_name);		
		//=========================================================================================		
				
		//=Menu bar set up==================================================				
		//---next------------------------------
		next_button1 = (LinearLayout)findViewById(R.id.next_button1);
		next_button2 = (LinearLayout)findViewById(R.id.next_button2);		
		next_button1.setVisibility(View.VISIBLE);
		next_button2.setVisibility(View.GONE);
		//---previous--------------------------
		previous_button1 = (LinearLayout)findViewById(R.id.previous_button1);
		previous_button2 = (LinearLayout)findViewById(R.id.previous_button2);		
		previous_button1.setVisibility(View.VISIBLE);
		previous_button2.setVisibility(View.GONE);
		//---save------------------------------
		save_button1 = (LinearLayout)findViewById(R.id.save_button1);
		save_button2 = (LinearLayout)findViewById(R.id.save_button2);		
		save_button1.setVisibility(View.VISIBLE);
		save_button2.setVisibility(View.GONE);
		//---setwp-----------------------------
		setwp_button1 = (LinearLayout)findViewById(R.id.setwp_button1);
		setwp_button2 = (LinearLayout)findViewById(R.id.setwp_button2);		
		setwp_button1.setVisibility(View.VISIBLE);
		setwp_button2.setVisibility(View.GONE);
		//=====================================================		
		 
		   //leadbolt----
		setleadbolt_appbanner();     
		setleadbolt_applist();
		myController.loadAd();  
        	 
    
	   //appflood---- 
		AppFlood.initialize(this, appID, appSecret, 255);
		// Both preload callbacks post empty runnables, so preloading only warms the AppFlood cache
		// and changes no state here.
		AppFlood.preload(4, new AppFlood.AFRequestDelegate() {

			@Override
			public void onFinish(JSONObject response) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});
			}

		});
		AppFlood.preload(2, new AppFlood.AFRequestDelegate() {

			@Override
			public void onFinish(JSONObject response) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});
			}

		});
		
		//=======================================================         
        
        ImageView img = (ImageView) findViewById(R.id.image);
        TextView text = (TextView) findViewById(R.id.page);
        
		AssetManager am = getAssets();
		
		try {

	    	// Start-up always shows page 1; a missing asset is only logged, leaving the ImageView
	    	// empty.
	    	text.setText(num + maxSuffix);
	        BufferedInputStream buf;
			buf = new BufferedInputStream(am.open("a1.jpg"));
	        Bitmap bitmap = BitmapFactory.decodeStream(buf);
			img.setImageBitmap(bitmap);
			buf.close();
			
		} catch (IOException e) {
			e.printStackTrace();
		}        
        
    }
    
    /**
     * Drops the current image before a new one is decoded, so the old bitmap is no longer
     * referenced by the view.
     */
    protected void onDestroy_image() {
		cleanupView(findViewById(R.id.image));
	}
   
    protected void onDestroy() {		
		
		// Assumes onCreate finished, because the controllers and startAppAd are created only
		// there.
		AppFlood.destroy();
		myController.destroyAd();
		applist_myController.destroyAd();
		startAppAd.close();
		
		super.onDestroy();
	}
    
    @Override
	public void onResume() {
		super.onResume();

		startAppAd.onResume();
		
	}    
    
    
    /**
     * Clears the drawable of an ImageView and the background of any view; passing null would
     * throw.
     */
    public static final void cleanupView(View view){
        if (view instanceof ImageView){
            ImageView imageView = (ImageView) view;
            imageView.setImageDrawable(null);
        }
        view.setBackgroundDrawable(null);
       }    
    
	/**
	 * Back is always consumed and returns true; every other key returns false so it is reported as
	 * unhandled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		
		if(keyCode == KeyEvent.KEYCODE_BACK) {			
			
			startAppAd.close();
			// Returning from a clicked ad rebuilds the current page once and clears the flag,
			// without touching the exit counter.
			if(ad_return == 1) {
		    	PreviousPage();
		    	ad_return = 0;
    		}
    		else {
    			// First Back press shows the rating dialog; the second one finishes the activity.
    			if (back_key_exit == 0) {
					showdialog();
					back_key_exit = 1;
				} else {
					back_key_exit = 0;
					finish();
				}
    		}
				
		}
		else {
			result = false;
		}
		
		return result;
	}	
	
	/**
	 * OK opens the rating store URI and More Girls opens the more URI, both through ACTION_VIEW
	 * intents.
	 */
	public void showdialog() 
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		
		
		alertDialogBuilder.setTitle("Thank you!");
		alertDialogBuilder.setMessage("We appreciate if you rate our free app. \n\n[NEW]Come back next week for new girls!");
		alertDialogBuilder
			.setPositiveButton("OK",new DialogInterface.OnClickListener() {						
				public void onClick(DialogInterface dialog,int which) {
					Intent iRating = new Intent();					
					iRating.setAction(Intent.ACTION_VIEW);					
					iRating.setData(Uri.parse(rating));					
					startActivity(iRating);					
				}
			});		  
			
		alertDialogBuilder
			.setNegativeButton("More Girls",new DialogInterface.OnClickListener() {						
				public void onClick(DialogInterface dialog,int which) {
					Intent iRating = new Intent();					
					iRating.setAction(Intent.ACTION_VIEW);					
					iRating.setData(Uri.parse(more));					
					startActivity(iRating);					
				}
			});
		
		alertDialogBuilder.setCancelable(true);
		AlertDialog alertDialog = alertDialogBuilder.create();
		
		alertDialog.show();		
	}    

	 /**
	  * Takes a View so a layout onClick attribute can call it; OK applies the current page through
	  * SetWallpaper2.
	  */
	 public void showdialog_wallpaper(View view) 
		{
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);	 
			alertDialogBuilder.setTitle("Wallpaper Setting");
			alertDialogBuilder.setMessage("Do you want to set this wallpaper as top screen?");
			alertDialogBuilder
				.setPositiveButton("OK",new DialogInterface.OnClickListener() {						
					public void onClick(DialogInterface dialog,int which) {
																
						SetWallpaper2();						
					}
				});
			alertDialogBuilder
				.setNegativeButton("Back",new DialogInterface.OnClickListener() {						
					public void onClick(DialogInterface dialog,int which) {
						
					}
				});
			
			alertDialogBuilder.setCancelable(true);
			AlertDialog alertDialog = alertDialogBuilder.create();
			
			alertDialog.show();		
			
		}     
   
	 /**
	  * Shows the weekly-update toast, then opens the store URI that onCreate chose for today's
	  * weekday.
	  */
	 public void NewGirls(View view) {
	     
	     Toast toast = Toast.makeText(this,"New girls are updated weekly.\nCome back next week again!", Toast.LENGTH_LONG);
	     toast.setGravity(Gravity.CENTER, 0, 0);
	     toast.show();   	 
	     
	     Intent iRating = new Intent();					
		 iRating.setAction(Intent.ACTION_VIEW);					
		 iRating.setData(Uri.parse(url_newgirls));					
		 startActivity(iRating);
	     
	 }   
	 
	 /**
	  * Confirmation wrapper for the layout button; OK saves the current page through SaveSD2.
	  */
	 public void showdialog_sdcard(View view) 
		 {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);	 
			
			 
			alertDialogBuilder.setTitle("Save to SD card");
			alertDialogBuilder.setMessage("Do you want to save this picture to the SD card?");
			alertDialogBuilder
				.setPositiveButton("OK",new DialogInterface.OnClickListener() {						
					public void onClick(DialogInterface dialog,int which) {
																
						SaveSD2();						
					}
				});
			alertDialogBuilder
				.setNegativeButton("Back",new DialogInterface.OnClickListener() {						
					public void onClick(DialogInterface dialog,int which) {
						
					}
				});
			
			alertDialogBuilder.setCancelable(true);
			AlertDialog alertDialog = alertDialogBuilder.create();
			
			alertDialog.show();		
			
		} 
    
	// Function when you use the layout file
    public void clickEventfromLayoutFileNext(View v) {
    	
    	// The old image is cleared first, so if the next asset fails to open the view stays blank
    	// rather than showing the previous page.
    	onDestroy_image();
    	num++;
    	from_next = 1;
    	
    	ImageView img = (ImageView)findViewById(R.id.image);
        TextView text = (TextView) findViewById(R.id.page);
    	
    	
    	// Moving forward from page 100 makes num 101, which wraps to 1 and shows the list ad
    	// through display_full_adview4.
    	if(num ==(max_num+1)) {
    		num = 1;
    		display_full_adview4();
    		
    		
    	}
    	
    	// Moving forward onto page 70 loads the Leadbolt applist ad; onAdFailed on that controller
    	// falls back to showSmartwall.
    	if(num==full_adview1) {    		
			display_full_adview1();
		}	
    	
    	// display_full_adview3 chooses between the applist and the smartwall using from_previous,
    	// which may still be set from an earlier backward step.
    	if(num==full_adview3) {    		
    		display_full_adview3();
		}	

    	numStr = String.valueOf(num);
       	
    	AssetManager am = getAssets(); 
    	
    	try {
    		
    		text.setText(numStr + maxSuffix);
    		BufferedInputStream buf;
    		// The asset name is built from the wrapped num, e.g. page 7 opens "a7.jpg".
    		buf = new BufferedInputStream(am.open("a"+numStr+".jpg"));
    		Bitmap bitmap = BitmapFactory.decodeStream(buf);    	
			img.setImageBitmap(bitmap);
    		buf.close();
    		
    	} catch (IOException e) {
			e.printStackTrace();
		}       	
    }    
    
    public void clickEventfromLayoutFilePrevious(View v) {
    	
    	// from_previous stays 1 until display_full_adview3 clears it, so reaching page 32 later in
    	// either direction chooses the applist ad.
    	onDestroy_image();
    	num--;
    	from_previous = 1;
    	
    	ImageView img = (ImageView)findViewById(R.id.image);
        TextView text = (TextView) findViewById(R.id.page);
    	 
        
    	// Trace: at page 1 the first Previous gives num 0, sets the page to 100 and turn_flag to 1
    	// with no ad; each later wrap shows display_full_adview4 before jumping to 100.
    	if(num==0 && turn_flag ==0) {
    		
    		num = max_num;
    		turn_flag = 1;
    		
    	} else if(num==0 && turn_flag ==1) {
    		
    		display_full_adview4();
    		
    		num = max_num;
    	} 
    	    	
    	// Moving backward onto page 70 shows the smartwall instead of the applist that Next uses
    	// on the same page.
    	if(num==full_adview2) {    		
			display_full_adview2();
		}	
    	
    	if(num==full_adview3) {    		
    		display_full_adview3();
			
		}
    	
    	numStr = String.valueOf(num);
      	
    	AssetManager am = getAssets(); 
    	
    	try {
    		
    		text.setText(numStr + maxSuffix);
    		BufferedInputStream buf;
    		buf = new BufferedInputStream(am.open("a"+numStr+".jpg"));
    		Bitmap bitmap = BitmapFactory.decodeStream(buf);    	
			img.setImageBitmap(bitmap);
    		buf.close();
    		
    	} catch (IOException e) {
			e.printStackTrace();
		}       	
    }    
    
    /**
     * Re-inflates the main layout after returning from an ad and re-binds the banners, the label and
     * the menu buttons. It then shows the image for the current num without changing it.
     */
    public void PreviousPage() {
    	
    	onDestroy_image();
    	
     	// Re-inflating the layout replaces every view, so each field holding a view is looked up
     	// again below; the ad controllers and the alarm are not recreated.
     	setContentView(R.layout.main);	
		 
		startapp_banner = (Banner) findViewById(R.id.startAppBanner);
		startapp_banner.setVisibility(View.GONE);
		adView = (AdView) findViewById(R.id.myAdView);
		adView.setAdListener(adlistener);
		TextView newgirls = (TextView)findViewById(R.id.newgirls);
		newgirls.setText("New Girls");
		
		ImageView img = (ImageView)findViewById(R.id.image);
        TextView text = (TextView) findViewById(R.id.page);         
       
        //---next------------------------------
		next_button1 = (LinearLayout)findViewById(R.id.next_button1);
		next_button2 = (LinearLayout)findViewById(R.id.next_button2);		
		next_button1.setVisibility(View.VISIBLE);
		next_button2.setVisibility(View.GONE);
		//---previous--------------------------
		previous_button1 = (LinearLayout)findViewById(R.id.previous_button1);
		previous_button2 = (LinearLayout)findViewById(R.id.previous_button2);		
		previous_button1.setVisibility(View.VISIBLE);
		previous_button2.setVisibility(View.GONE);
		//---save------------------------------
		save_button1 = (LinearLayout)findViewById(R.id.save_button1);
		save_button2 = (LinearLayout)findViewById(R.id.save_button2);		
		save_button1.setVisibility(View.VISIBLE);
		save_button2.setVisibility(View.GONE);
		//---setwp-----------------------------
		setwp_button1 = (LinearLayout)findViewById(R.id.setwp_button1);
		setwp_button2 = (LinearLayout)findViewById(R.id.setwp_button2);		
		setwp_button1.setVisibility(View.VISIBLE);
		setwp_button2.setVisibility(View.GONE);
		//=====================================================		       
               
	    numStr = String.valueOf(num);
       	
    	AssetManager am = getAssets(); 
    	
    	try {
    		
    		text.setText(numStr + maxSuffix);
    		BufferedInputStream buf;
    		buf = new BufferedInputStream(am.open("a"+numStr+".jpg"));
    		Bitmap bitmap = BitmapFactory.decodeStream(buf);    	
			img.setImageBitmap(bitmap);
    		buf.close();
    		
    	} catch (IOException e) {
			e.printStackTrace();
		}    	
     	
    }    

    /**
     * Decodes the current page from assets and writes it as a quality-100 JPEG into an "Asian
     * Wallpaper" folder at the root of external storage.
     */
    public void SaveSD(View v) {
       	
        numStr = String.valueOf(num);  	
    	try {    		    		
    		File dir = new File(Environment.getExternalStorageDirectory(), "Asian Wallpaper");
    		if(!dir.exists()){
    			dir.mkdir();
    		}
    		
    		Date mDate = new Date();
    		
    		// The file name is the local time to the second, e.g. 20xx0315_142530.jpg, so two
    		// saves within the same second use the same name.
    		SimpleDateFormat fileName = new SimpleDateFormat("yyyyMMdd_HHmmss");   		
    		AssetManager am = getAssets();
    		BufferedInputStream buf;
    		
    		buf = new BufferedInputStream(am.open("a"+numStr+".jpg"));
    		Bitmap bitmap = BitmapFactory.decodeStream(buf);    	   		
	    	buf.close();
    	
	    	 // If mkdir failed or storage is unavailable, opening this stream throws IOException
	    	 // and the failure toast is shown.
	    	 FileOutputStream fos = new FileOutputStream(new File(dir, fileName.format(mDate) + ".jpg"));	    	 
	    	 
	     	 bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	     	 fos.close();
	     	 Toast.makeText(this, "Saved to /sdcard/Asian Wallpaper/", Toast.LENGTH_LONG).show();
    	
    	
    	} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Failed please check SD card", Toast.LENGTH_LONG).show();
		}
    }  
    
    /**
     * Same steps as SaveSD, but with no View parameter so the confirmation dialog can call it.
     */
    public void SaveSD2() {
       	
        numStr = String.valueOf(num);  	
    	try {    		    		
    		File dir = new File(Environment.getExternalStorageDirectory(), "Asian Wallpaper");
    		if(!dir.exists()){
    			dir.mkdir();
    		}
    		
    		Date mDate = new Date();
    		
    		SimpleDateFormat fileName = new SimpleDateFormat("yyyyMMdd_HHmmss");   		
    		AssetManager am = getAssets();
    		BufferedInputStream buf;
    		
    		buf = new BufferedInputStream(am.open("a"+numStr+".jpg"));
    		Bitmap bitmap = BitmapFactory.decodeStream(buf);    	   		
	    	buf.close();
    	
	    	 FileOutputStream fos = new FileOutputStream(new File(dir, fileName.format(mDate) + ".jpg"));	    	 
	    	 
	     	 bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	     	 fos.close();
	     	 Toast.makeText(this, "Saved to /sdcard/Asian Wallpaper/", Toast.LENGTH_LONG).show();
    	
    	
    	} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Failed please check SD card", Toast.LENGTH_LONG).show();
		}
    } 
    
	/**
	 * Decodes the current page's asset and hands the bitmap to WallpaperManager; the layout button
	 * calls this overload and the dialog calls SetWallpaper2.
	 */
	public void SetWallpaper(View v) {

		numStr = String.valueOf(num);

		// Type: JPEG
		AssetManager am = getAssets();

		try {

			BufferedInputStream buf;
			buf = new BufferedInputStream(am.open("a" + numStr + ".jpg"));
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			buf.close();

			WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);

			// A bitmap that fails to decode is skipped with no toast, so the user sees neither
			// success nor failure.
			if (bitmap != null) {
				myWallpaperManager.setBitmap(bitmap);
				Toast.makeText(this, "Successfully set wallpaper", Toast.LENGTH_LONG).show();
			}
		} catch (IOException e) {
			Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_LONG).show();
		}
	} 
	
   public void SetWallpaper2() {

		numStr = String.valueOf(num);

		// Type: JPEG
		AssetManager am = getAssets();

		try {

			BufferedInputStream buf;
			buf = new BufferedInputStream(am.open("a" + numStr + ".jpg"));
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			buf.close();

			WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);

			if (bitmap != null) {
				myWallpaperManager.setBitmap(bitmap);
				Toast.makeText(this, "Successfully set wallpaper", Toast.LENGTH_LONG).show();
			}
		} catch (IOException e) {
			Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_LONG).show();
		}
	}   
   
   
    /**
     * Callbacks for the AirPlay SDK: an ad error falls through to AppFlood, and a cached ad
     * enables the cached path in showSmartwall.
     */
    private AdCallbackListener adCallbackListener = new AdCallbackListener(){

		@Override
		public void onSDKIntegrationError(String errorMessage) {
			
		}

		@Override
		public void onSmartWallAdShowing() {
			
		}

		@Override
		public void onSmartWallAdClosed() {
			
			
		}

		@Override
		public void onAdError(String errorMessage) {
			
			display_appflood_fullAd();
		}

		@Override
		public void onAdCached(AdType type) {			
			
			// The flag is never cleared here, so every later showSmartwall call takes the
			// cached-ad branch.
			air_cache = 1;
		}

		@Override
		public void onVideoAdShowing() {
			
		}

		@Override
		public void onVideoAdFinished() {
			
		}
    };	
	
    /**
     * Listener for the ad view: on error or no ad it hides that view and shows the StartApp banner
     * only if the Leadbolt banner had already failed.
     */
    private AdCallbackListener.MraidCallbackListener adlistener = new AdCallbackListener.MraidCallbackListener() {
         
  		@Override
  		public void onCloseListener() {
  		
  		}

  		@Override
  		public void onErrorListener(String s) {
  			adView.setVisibility(View.GONE);			
  			
  			if(startapp == 1) {
  				startapp_banner.setVisibility(View.VISIBLE);
  			}
  		}

  		@Override
  		public void noAdAvailableListener() {
  			adView.setVisibility(View.GONE);	
  			
  			if(startapp == 1) {
  				startapp_banner.setVisibility(View.VISIBLE);
  			}		
  		}
             
  		@Override
  		public void onAdExpandedListner() {
  			
  		}
     
         @Override
         public void onAdClickListener() {
            
         }
     
         @Override
         public void onAdLoadedListener() {
        
        	 // A successful load hides the StartApp banner so only one banner shows at a time.
        	 startapp_banner.setVisibility(View.GONE);       	
        	 
         }
     
         @Override
 		public void onAdLoadingListener() {
 			
 		}
     };        
          
	public void display_full_adview1() {
		applist_myController.loadAd();
		
	}    

	public void display_full_adview2() {
		showSmartwall();
		
	}  

	/**
	 * Chooses by direction: after a Previous press it loads the applist ad and clears the flag;
	 * otherwise it shows the smartwall.
	 */
	public void display_full_adview3() {
		if(from_previous == 1) {
			from_previous = 0;
			applist_myController.loadAd();
		}
			
		else  {
			showSmartwall();	
		}		
	}    	

	
	public void display_full_adview4() {
		
		
		display_appflood_listAd();
		
	}		
	
	
	/**
	 * Shows the AppFlood full-screen ad when AppFlood reports a connection; otherwise it shows a
	 * StartApp ad and starts loading another, with no further fallback on failure.
	 */
	public void display_appflood_fullAd() {
		
		if (AppFlood.isConnected()) {
			AppFlood.showFullScreen(this);			
		}		
		else {
			startAppAd.showAd();
			startAppAd.loadAd(new AdEventListener() {

				@Override
				public void onReceiveAd(Ad ad) {
				
				}

				@Override
				public void onFailedToReceiveAd(Ad ad) {					
					
				}            
			});
		
		}
		
	}
	
	/**
	 * Used at the list wrap-around: shows the AppFlood list when connected, otherwise falls back
	 * to showSmartwall.
	 */
	public void display_appflood_listAd() {
		
		if (AppFlood.isConnected()) {
			AppFlood.showList(this, 2);
		}
		else {
			
			showSmartwall();
		}		
			
	}
	
	
	/**
	 * keywords and query return null, and the AdListener callbacks below have empty bodies; the
	 * controllers report through their own anonymous listeners.
	 */
	public String keywords() {
      return null;
 
	}
	
	public String query() {
      return null;
 
	}
	
	public void onReceiveAd(Ad ad) {
     
	}

	public void onFailedToReceiveAd(Ad ad) {
      
	}	
 
	public void onAdLoaded() {
            
	}
	
	public void onAdClicked() {
            
	}
	
	public void onAdClosed() {
            
	}
	
	public void onAdCompleted() {
            
	}
	
	public void onAdFailed() {
            
	}
	
	public void onAdProgress() {
            
	}
	
	public void onAdAlreadyCompleted() {
            
	}
	
	public void onAdHidden() {
            
	}
	
	public void onAdPaused() {
            
	}
	
	public void onAdResumed() {
            
	}
	
	public void setleadbolt_applist() {
    	// Creates the applist controller without loading it; display_full_adview1 and
    	// display_full_adview3 load it on demand.
    	applist_myController = new AdController(this, LB_applist , new AdListener() {

			public void onAdLoaded() {
			}

			public void onAdClicked() {
				// A click marks that the user left for an ad, so the next Back press rebuilds the
				// page.
				ad_return = 1;
			}
			
			public void onAdFailed() {				
				showSmartwall();
				
			}			

			public void onAdProgress() {
			}

			public void onAdCompleted() {
			}

			public void onAdPaused() {
			}

			public void onAdResumed() {
			}

			public void onAdClosed() {
			}
			
			public void onAdAlreadyCompleted() {
			}
			
			public void onAdHidden() {

			}	
    	});
	}
	
	public void setleadbolt_appbanner() {

		// Creates the banner controller that onCreate loads right away.
		myController = new AdController(this, LB_banner , new AdListener() {

			public void onAdLoaded() {
				// When the Leadbolt banner loads, both other banners are hidden so it is the only
				// one on screen.
				adView.setVisibility(View.GONE);
				startapp_banner.setVisibility(View.GONE);
			}

			public void onAdClicked() {
				ad_return = 1;
			}
			
			public void onAdFailed() {
				// Records the failure so adlistener's error and no-ad callbacks may show the
				// StartApp banner as the replacement.
				startapp = 1;
				
			}
			

			public void onAdProgress() {
			}

			public void onAdCompleted() {
			}

			public void onAdPaused() {
			}

			public void onAdResumed() {
			}

			public void onAdClosed() {
			}
			
			public void onAdAlreadyCompleted() {
			}
			
			public void onAdHidden() {

			}

		});
	}
			
	/**
	 * First step of the ad fallback chain: a cached AirPlay smartwall if one was reported,
	 * otherwise a StartApp ad followed by a new load.
	 */
	public void showSmartwall() {
		
		if(air_cache==1) airPlay.showCachedAd(this, AdCallbackListener.AdType.smartwall);
		else {
			
			startAppAd.showAd();
			startAppAd.loadAd(new AdEventListener() {

				@Override
				public void onReceiveAd(Ad ad) {
				
				}

				@Override
				public void onFailedToReceiveAd(Ad ad) {
					// If StartApp cannot load, the chain continues to display_appflood_fullAd,
					// which ends at StartApp again without another fallback.
					display_appflood_fullAd();
					
				}            
			});
			
		}	
		
	}	
   
 
	
}
