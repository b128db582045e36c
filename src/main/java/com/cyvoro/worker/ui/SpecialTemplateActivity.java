/*
 * Adds no code to TemplateFragmentActivity, giving its behaviour a separate activity class.
 */
package com.cyvoro.worker.ui;

public class SpecialTemplateActivity extends TemplateFragmentActivity {
}
