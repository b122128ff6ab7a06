/*
 * Scope annotation kept at runtime, used on ServiceModule's provider so that each component
 * carrying it keeps one instance.
 */
package com.galverix.lichvannien.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceScope {
}
