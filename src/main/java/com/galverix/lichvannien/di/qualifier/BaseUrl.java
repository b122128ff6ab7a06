/*
 * Documented qualifier annotation, kept at runtime, that tells apart bindings of the same type.
 */
package com.galverix.lichvannien.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseUrl {
}
