/*
 * Builds the about screen. onCreate sets up the toolbar with up navigation, adds a banner ad, then
 * builds an AboutPage view from string properties read through Utils and places it in the
 * about_view container. The AdView kept in adView is created in showAdBanner and destroyed in
 * onDestroy. Contact and store rows appear only when their property is non-null, so the config
 * alone decides which links show.
 */
package com.galnonex.apps.browser;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galnonex.apps.utils.Utils;

import java.util.Calendar;

import mehdi.sakout.aboutpage.AboutPage;
import mehdi.sakout.aboutpage.Element;

/**
 * Android UI Component : About us page implementation
 * It contains image of the application , Social media links and copy rights images.
 */
public class AboutAppActivity extends AppCompatActivity {
	/**
	 * Assigned in showAdBanner during onCreate and released in onDestroy, so onDestroy depends on
	 * onCreate having reached showAdBanner.
	 */
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_app);

		final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar; the title joins the two strings with one space.
        getSupportActionBar().setTitle(getString(R.string.action_label_about) + " " + getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
		// Both showAdBanner and showAbout look up views by id, so they must run after
		// setContentView.
		showAdBanner();

		showAbout();
	}
	
	/**
	 * show about app details based on config settings
	 */
	
	public void showAbout(){
		Element versionElement = new Element();
		// The version text comes from the "appVersion" property, not from the installed package.
		versionElement.setTitle(Utils.getInstance().getStringProperty("appVersion", this));

		versionElement.setGravity(Gravity.CENTER);


		Element copyRightsElement = new Element();
		final String copyrights = String.format(getString(R.string.copyright), Calendar.getInstance().get(Calendar.YEAR));
		copyRightsElement.setTitle(copyrights);

		copyRightsElement.setIconDrawable(R.drawable.about_icon_copyright);
		copyRightsElement.setIconTint(R.color.about_item_icon_color);
		copyRightsElement.setIconNightTint(android.R.color.white);
		copyRightsElement.setGravity(Gravity.CENTER);
		copyRightsElement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(AboutAppActivity.this, copyrights, Toast.LENGTH_LONG).show();
			}
		});

		AboutPage aboutPage = new AboutPage(this);
		aboutPage.isRTL(false);
		aboutPage
				.setImage(R.mipmap.ic_launcher);

		aboutPage.setDescription(Utils.getInstance().getStringProperty("aboutDescription", this));

		aboutPage.addItem(versionElement);
		if (Utils.getInstance().getStringProperty("aboutEmail", this) != null) {
			aboutPage.addEmail(Utils.getInstance().getStringProperty("aboutEmail", this));
		}
		if (Utils.getInstance().getStringProperty("aboutWebsite", this) != null) {
			aboutPage.addWebsite(Utils.getInstance().getStringProperty("aboutWebsite", this));
		}
		if (Utils.getInstance().getStringProperty("aboutFacebook", this) != null) {
			aboutPage.addFacebook(Utils.getInstance().getStringProperty("aboutFacebook", this));
		}

		if (Utils.getInstance().getStringProperty("aboutTwitter", this) != null) {
			aboutPage.addTwitter(Utils.getInstance().getStringProperty("aboutTwitter", this));
		}

		if (Utils.getInstance().getStringProperty("aboutYoutube", this) != null) {
			aboutPage.addYoutube(Utils.getInstance().getStringProperty("aboutYoutube", this));
		}
		if (Utils.getInstance().getStringProperty("appId", this) != null) {
			aboutPage.addPlayStore(Utils.getInstance().getStringProperty("appId", this));
		}

		aboutPage.addItem(copyRightsElement);

		// create runs only after every item has been added, and its view is then appended to the
		// about_view container.
		View aboutView = aboutPage.create();

		LinearLayout layout = findViewById(R.id.about_view);
		layout.addView(aboutView);
	}

	private void showAdBanner()
	{
		adView=new AdView(this);
		// The ad unit id comes from the "adBarUnitId" property.
		adView.setAdUnitId(Utils.getInstance().getStringProperty("adBarUnitId", this));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// The container is made visible only from onAdLoaded, so if no ad loads it keeps
				// the visibility the layout gives it.
				findViewById(R.id.adViewAbout).setVisibility(View.VISIBLE);

			}
		});
		LinearLayout layout=findViewById(R.id.adViewAbout);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		.build();

		adView.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		// Destroys the AdView before the superclass teardown.
		adView.destroy();
		super.onDestroy();
	}

}
