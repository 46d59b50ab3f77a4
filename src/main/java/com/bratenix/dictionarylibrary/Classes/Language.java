package com.bratenix.dictionarylibrary.Classes;

import java.util.Locale;

/**
 * A language of the app's pair: its localized name, its code and its flag's drawable.
 */
public class Language {

	private final String name;
	private final String code;
	private final int flag;

	public Language(String name, String code, int flag)
	{
		this.name=name;
		this.code=code;
		this.flag=flag;
	}

	public String getName(){ return name;}
	public String getCode(){ return code;}
	public int getFlag(){ return flag;}

	public Locale getCulture(){
		return new Locale(code);
	}
}
