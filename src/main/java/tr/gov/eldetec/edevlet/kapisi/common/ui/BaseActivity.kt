/*
 * Shared base for activities that receive Dagger injection during onCreate.
 */
package tr.gov.eldetec.edevlet.kapisi.common.ui

import dagger.android.support.DaggerAppCompatActivity

/**
 * Abstract with no body, so only subclasses are instantiated.
 */
abstract class BaseActivity : DaggerAppCompatActivity()
