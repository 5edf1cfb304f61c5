/*
 * A plain holder of public long and String fields with no behaviour of its own. The tests fill it
 * with Gson from the JSON saved under the "customers" preference, which matches JSON keys to field
 * names.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

public class RemoteConfig {
    public long rendering;
    public long jayashekhar;
    public String artificial11;
    public String artificial12;
    public long graphics;
    public String artificial21;
    public String artificial22;
    public String artificial31;
    public String artificial32;
    public String artificial41;
    public String artificial42;
    public String senior;
    public String advances;
    public String lush;
    public long cues;
    public String integers;
    public long random;

}
