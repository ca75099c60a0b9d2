package com.jallelin.common

/**
 * Marks the beans that the Kotlin no-arg compiler plugin gives a no-argument constructor.
 */
@Target(AnnotationTarget.CLASS)
annotation class NoArg
