/*
 * Runtime-retained annotation with one required string value, readable through reflection.
 */
package me.telnero.keydisabled.ConfigAPI.Anotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigCategory {
    String value();
}
