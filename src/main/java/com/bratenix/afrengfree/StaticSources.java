/*
 * Holds the app's two languages, English and Afrikaans, decides which one is native and which
 * foreign, and supplies ad unit ids through AdsDataFace. The constructor builds both languages
 * with localized names and resolves the native one from the stored nativeLangCode. It then
 * publishes itself in the static constant field.
 */
package com.bratenix.afrengfree;

import android.content.Context;

import com.bratenix.dictionarylibrary.Classes.IStaticSources;
import com.bratenix.dictionarylibrary.Classes.Language;
import com.bratenix.eflatoolkit.classes.AdsDataFace;
import com.bratenix.eflatoolkit.helpers.LocalizingHelper;
import com.bratenix.eflatoolkit.helpers.Settings;

import java.util.Locale;

public class StaticSources implements IStaticSources, AdsDataFace {

	public static final String APP_AD_ID="ca-app-pub-0000000000000000~0000000000";
	public static final String BANNER_AD_ID="ca-app-pub-0000000000000000/0000000001";
	public static final String Gecis_AD_ID="ca-app-pub-0000000000000000/0000000002";

	/**
	 * Assigned as the constructor's last step, after native and foreign are already set.
	 */
	public static StaticSources constant; // most recently created instance

	private Language nativeLanguage;
	public Language getLang1(){ return language1;}
	public Language getLang2(){ return language2;}

	public Language getForeignLang(){
		return foreignLanguage;
	}

	public Language getNativeLang(){
		return nativeLanguage;
	}

	private Language foreignLanguage;

	public final Language language1,language2;

	@Override
	public String getAppAdID() {
		return APP_AD_ID;
	}

	@Override
	public String getBannerAdID() {
		return BANNER_AD_ID;
	}

	@Override
	public String getGecisAdID() {
		return Gecis_AD_ID;
	}

	public  StaticSources(Context context)
	{
		language1=new Language(LocalizingHelper.getNativeString(context, "english"),
				"en", R.drawable.en);
		language2=new Language(LocalizingHelper.getNativeString(context, "afrikaans"),
				"af", R.drawable.af);
		// An empty or unknown stored code falls through to the device-locale branch of
		// setNativeLang.
		setNativeLang(Settings.getString("nativeLangCode", ""));
		constant=this;
	}

	@Override
	public void setNativeLang(String nativelangCode){
		// Every branch sets both fields together, one to each language. Example: code "af" makes
		// Afrikaans native and English foreign.
		if(language1.getCode().equals(nativelangCode))
		{
			nativeLanguage=language1;
			foreignLanguage=language2;
		}
		else if(language2.getCode().equals(nativelangCode))
		{
			nativeLanguage=language2;
			foreignLanguage=language1;
		}
		else // if the nativelang isn't setting
		{
			// Example: device language "en" makes English native. Any other language, such as
			// "de", makes Afrikaans native.
			Locale language=Locale.getDefault(); //set language based on system settings

			if(language.getLanguage().equals(language1.getCulture().getLanguage()))
			{
				foreignLanguage=language2;
				nativeLanguage=language1;
			}
			else  {
				foreignLanguage=language1;
				nativeLanguage=language2;
			}

		}
	}
}
