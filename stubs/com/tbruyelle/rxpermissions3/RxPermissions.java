/*
 * Stands in for RxPermissions (com.github.tbruyelle:rxpermissions), which no registry serves. The
 * app only declares a field of this type and never uses it, so the class is empty.
 */
package com.tbruyelle.rxpermissions3;

public class RxPermissions {
}
