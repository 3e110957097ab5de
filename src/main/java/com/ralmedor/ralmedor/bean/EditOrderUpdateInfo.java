/*
 * Model with no fields, so any body mapped to it carries no data.
 */
package com.ralmedor.ralmedor.bean;

public class EditOrderUpdateInfo {
}
