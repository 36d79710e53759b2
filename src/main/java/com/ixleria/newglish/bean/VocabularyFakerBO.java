/*
 * A public-field holder pairing a URL and a view type string with a playing flag.
 */
package com.ixleria.newglish.bean;

public class VocabularyFakerBO {


    public String url;
    public String viewType;
    public boolean isPlaying;
}
