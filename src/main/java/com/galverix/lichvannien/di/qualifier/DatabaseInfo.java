/*
 * Qualifier annotation, kept at runtime, that separates one binding from others of its type.
 */
package com.galverix.lichvannien.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
