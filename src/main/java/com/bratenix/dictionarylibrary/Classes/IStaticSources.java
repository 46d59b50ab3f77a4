/*
 * Sets the app's native language from a language code such as "en".
 */
package com.bratenix.dictionarylibrary.Classes;

public interface IStaticSources {
    void setNativeLang(String nativelangCode);
}
