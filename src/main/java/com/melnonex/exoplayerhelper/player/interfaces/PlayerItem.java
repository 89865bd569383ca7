package com.melnonex.exoplayerhelper.player.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use it for each class that is type of {@link android.arch.persistence.room.Entity} for showing it tags that it can support player.
 * */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.PARAMETER})

public @interface PlayerItem {
}
