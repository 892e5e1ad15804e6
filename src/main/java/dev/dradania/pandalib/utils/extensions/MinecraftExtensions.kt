/*
 * Provides a deprecated top-level helper that builds a class_2960 directly from a namespace and a
 * path.
 */
package dev.dradania.pandalib.utils.extensions

import net.minecraft.class_2960

/**
 * The suggested replacement is the same call text with no added imports.
 */
@Deprecated(
    message = "moved file",
    replaceWith = ReplaceWith(
      expression = "resourceLocation(namespace, path)",
      imports = []
    )
)
fun resourceLocation(namespace: String, path: String): class_2960 = class_2960(namespace, path)
