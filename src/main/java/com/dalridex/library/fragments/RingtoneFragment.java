/*
 * Shows one page of sounds taken from a Field array. It keeps the fields whose names start with
 * titleName, ignoring case, and lists the rest of each name with underscores shown as spaces. Each
 * field's int value goes into listID at the same position. Tapping a row saves that id and row
 * view, then opens a menu: play, set as ringtone or notification (confirmed through a second
 * OK/Cancel popup), rate or share. IsRingtone carries the choice from the menu to the confirm
 * popup. setUserFields must be called before onCreateView.
 */
package com.dalridex.library.fragments;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dalridex.library.R;
import com.dalridex.library.adapter.RingtoneRowAdapter;
import com.dalridex.library.popup.ActionItem;
import com.dalridex.library.popup.QuickAction;
import com.dalridex.library.utils.RingtoneManager;
import com.utils.library.ads.Ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RingtoneFragment extends Fragment {

	Context context;
	ListView lista;
	MediaPlayer media;
	/**
	 * Resource id of the row tapped last; the play action and the OK popup both read it.
	 */
	int ResourceId;
	RingtoneManager ringtone;
	Field[] fields;
	private String titleName;

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	List<String> list;
	List<Integer> listID;

	ActionItem OKItem;
	ActionItem CancelItem;
	
	/**
	 * Set by the ringtone or notification action just before the confirm popup opens; OK reads it
	 * to choose the target.
	 */
	boolean IsRingtone = true;
	private static final int ID_PLAY = 1;
	private static final int ID_RINGTONE = 2;
	private static final int ID_NOTIFICATION = 3;
	private static final int ID_RATE = 4;
	private static final int ID_SHARE = 5;
	private static final int ID_OK = 6;
	/**
	 * The popup ids reuse the values 1 and 2, but they belong to a separate QuickAction with its
	 * own listener, so they never clash with ID_PLAY or ID_RINGTONE.
	 */
	private static final int ID_CANCEL_POPUP = 2;
	private static final int ID_OK_POPUP = 1;
	
	private static final int ID_MOREGAME = 7;
	
	int positionID = 0;
	View viewITEM;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 // With no container there is nothing to attach to, so no view is made.
		 if (container == null) {
		        return null;
		    }
		  	context = container.getContext();
		  	ringtone = new RingtoneManager(context);
		  	final ViewGroup view = (ViewGroup)inflater.inflate(R.layout.tab_frag2_layout, container, false);
			ActionItem playItem = new ActionItem(ID_PLAY, getString(R.string.play) , getResources().getDrawable(R.drawable.play));
			ActionItem ringtoneItem = new ActionItem(ID_RINGTONE, getString(R.string.ringtone) , getResources().getDrawable(R.drawable.cellphone));
			ActionItem notificationItem = new ActionItem(ID_NOTIFICATION, getString(R.string.notification) , getResources().getDrawable(R.drawable.notifications));
			ActionItem shareItem = new ActionItem(ID_SHARE, getString(R.string.Share) , getResources().getDrawable(R.drawable.share));
			ActionItem rateItem = new ActionItem(ID_RATE, getString(R.string.Rate) , getResources().getDrawable(R.drawable.star));
			ActionItem moreGameItem =  new ActionItem(ID_MOREGAME, getString(R.string.moreGame) , getResources().getDrawable(R.drawable.star));
			ringtoneItem.setSticky(true);
			playItem.setSticky(true);
			notificationItem.setSticky(true);

			final QuickAction quickPOPUPAction = new QuickAction(context, LinearLayout.VERTICAL);
			final QuickAction quickAction = new QuickAction(context, LinearLayout.VERTICAL);
			
			OKItem = new ActionItem(ID_OK_POPUP, "OK" , getResources().getDrawable(R.drawable.menu_ok));
			CancelItem = new ActionItem(ID_CANCEL_POPUP, "Cancel" , getResources().getDrawable(R.drawable.menu_cancel));
			
			quickPOPUPAction.addActionItem(OKItem);
			quickPOPUPAction.addActionItem(CancelItem);

			quickPOPUPAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
				public void onItemClick(QuickAction source, int pos, int actionId) {
					switch (actionId) {
						case ID_OK_POPUP:{
							if (IsRingtone) {
								// ResourceId is the last tapped row's sound; it is saved under its own name.
								ringtone.setMediaRingtone(ResourceId, context.getResources().getResourceEntryName(ResourceId), true);
								Toast.makeText(context, "Applied", Toast.LENGTH_SHORT).show();
							}else {
								ringtone.setMediaRingtone(ResourceId, context.getResources().getResourceEntryName(ResourceId), false);
								Toast.makeText(context, "Applied", Toast.LENGTH_SHORT).show();
							}
							break;
						}
						case ID_CANCEL_POPUP:
							Toast.makeText(context, "Cancelled", Toast.LENGTH_SHORT).show();
							break;
					}
				}
			});
			quickAction.addActionItem(playItem);
			quickAction.addActionItem(ringtoneItem);
			quickAction.addActionItem(notificationItem);
			quickAction.addActionItem(rateItem);
			quickAction.addActionItem(shareItem);

			quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
				public void onItemClick(QuickAction source, int pos, int actionId) {
					switch (actionId) {

					case ID_PLAY:
						// count is a field, so it keeps climbing across taps for the whole life of
						// the fragment.
						count++;
						// The previous sound is stopped and its player released before the next one.
						if (media != null)
							media.release();
						media = MediaPlayer.create(context, ResourceId);
						media.start();
						
						// An interstitial shows on every third play: counts 3, 6, 9 and so on.
						if(count%3 == 0){
							ad.showInterstitialAd();
							ad.prepareInterstitialAds();
						}
						break;
					case ID_RINGTONE:
					{
						IsRingtone = true;
						// The confirm popup is anchored to the row that was tapped last.
						quickPOPUPAction.show(viewITEM);
						break;
					}
					case ID_NOTIFICATION:
						IsRingtone = false;
						quickPOPUPAction.show(viewITEM);
						break;
					case ID_RATE:
						// Opens this app's own Play Store page, built from the package name.
						goToUrl ("https://play.google.com/store/apps/details?id=" + context.getPackageName());
						break;
					case ID_SHARE:
						share();
						break;
					case ID_MOREGAME:
						ad.getMoreGames();
						break;
					}
				}
			});

			
			quickAction.setOnDismissListener(new QuickAction.OnDismissListener() {			
				public void onDismiss() {
					Toast.makeText(context, "Dismissed", Toast.LENGTH_SHORT).show();
				}
			});

			//Find the list view in the layout
			lista = (ListView)view.findViewById(R.id.CoughtView);

			list = new ArrayList<String>();
			listID = new ArrayList<Integer>();
			// With no fields the lists stay empty and the page shows no rows.
			if (fields!=null) {
				
				for (int count = 0; count < fields.length ; count++) {					
					// The length check comes first so substring cannot throw. For example,
					// titleName "Dog" and field "dog_bark_1" match, and the shown name is
					// "_bark_1" with underscores made spaces, which is " bark 1".
					if (fields[count].getName().length() >= titleName.length()
							&& fields[count].getName().substring(0, titleName.length()).toUpperCase().equals(titleName.toUpperCase())) {
						list.add(fields[count].getName().substring(titleName.length(), fields[count].getName().length()).replace("_", " "));
						try {
							// For a static field the object argument is ignored. On failure the
							// trace is printed and no id is added for that name.
							listID.add(fields[count].getInt(fields[count]));
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
				}
			}
			//If there is some error in the list, skip it but print out the error
			try{
				// The adapter shows only the names; ids stay in listID, which matches the names by
				// position.
				adapter = new RingtoneRowAdapter(context, list);
				lista.setAdapter(adapter);
			}
			catch(Exception e)
			{
				Log.d("Tag", e.getMessage());
			}
			
			
			lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				positionID = position;
				// The position indexes listID because both lists were filled in the same loop
				// order.
				ResourceId = listID.get(position);
				viewITEM = view;
				quickAction.show(view);
			  }
			});
			return view;
		
		}
	private void share() {
		
		// The share text names the app and links to its Play Store page; the chooser lets the user
		// pick the target app.
		String textToShared = "check Out " + getString(R.string.app_name)  + " https://play.google.com/store/apps/details?id=" + context.getPackageName() ;
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	   
	    sharingIntent.setType("text/plain");
	    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShared);
	    startActivity(Intent.createChooser(sharingIntent,getResources().getString(R.string.app_name)));		
	}

	RingtoneRowAdapter adapter;
	int count = 0;
	Ads ad = null;
	/**
	 * Must be called before the view is created; onCreateView reads both values.
	 */
	public void setUserFields(Field[] fields, String names){
	      this.fields = fields;
	      titleName = names;
	 }
	public Field[] getUSerFields(){
	      return this.fields;
	 }
	
	private void goToUrl(String url) {
		Uri uriUrl = Uri.parse(url);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
	}
}
