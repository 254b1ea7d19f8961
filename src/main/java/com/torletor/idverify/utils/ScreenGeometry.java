/*
 * Derives a frame width and top and bottom offsets in pixels from the system display size, scaled
 * from 720-pixel width and 1280-pixel height references.
 */
package com.torletor.idverify.utils;

import android.content.res.Resources;

public abstract class ScreenGeometry {

   public static float getFrameTop(){
       // On a 1080x1920 display: width 750, top (1500*... 1920/1280*500 - 750)/2 = 0, bottom
       // (1920-750)/2 = 585.
       return ((Resources.getSystem ().getDisplayMetrics ().heightPixels / 1280.0f) * 500f - getFrameWidth())/2;
   }

    public static float getFrameBottom(){
        return (Resources.getSystem ().getDisplayMetrics ().heightPixels  - getFrameWidth())/2;
    }

    public static float getFrameWidth(){
        return Resources.getSystem ().getDisplayMetrics ().widthPixels * 500.0f / 720.0f;
    }
}
