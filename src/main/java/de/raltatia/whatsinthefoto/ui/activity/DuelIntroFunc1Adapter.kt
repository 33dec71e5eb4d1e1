package de.raltatia.whatsinthefoto.ui.activity

import kotlin.jvm.functions.Function1

import rx.functions.Func1

/**
 * Wrapper for using [Function1] as [Func1]
 */
internal class DuelIntroFunc1Adapter(private val function: Function1<Any?, Any?>): Func1<Any?, Any?> {

    /**
     * Returns whatever the wrapped function returns, null included, without conversion.
     */
    override fun call(value: Any?) = function.invoke(value)
}
