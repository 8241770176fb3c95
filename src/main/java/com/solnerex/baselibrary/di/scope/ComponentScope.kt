/*
 * A Dagger scope annotation, retained at runtime, for scoping component bindings.
 */
package com.solnerex.baselibrary.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ComponentScope
