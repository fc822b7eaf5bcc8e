package com.torraro.tiaodongmds.utils;

import com.torraro.tiaodongmds.R;

import java.util.Random;

/**
 * Picks the background of the invite poster.
 */
public class ImageSelector {
    private static final int[] IMAGES = {R.mipmap.ddtd_fxhbimg1, R.mipmap.ddtd_fxhbimg2};
    private static final Random random = new Random();
    private static int last = -1;

    /**
     * A random background other than the one given last, so "replace" always shows a new one.
     */
    public static int getRandomImage() {
        int index = random.nextInt(IMAGES.length);
        if (index == last) {
            index = (index + 1) % IMAGES.length;
        }
        last = index;
        return IMAGES[index];
    }
}
