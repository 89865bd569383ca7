package com.melnonex.exoplayerhelper.player.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use it for getting whole url in {@link android.arch.persistence.room.Entity}.
 * This is used on attribute or function-getter.
 * In attribute you can use this for <b>Full Uri</b> (for example online url or local url with <i>file://</i>)
 * with name like <code>uri</code> or <b>file uri</b> for <code>fileUri</code>,
 * and also <b> content uri</b> for <code>resId</code>.
 * Also in function-getter you can make attribute as like above attribute and make it annotated with <code>@Uri</code>
 * */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})

public @interface Uri {
}
