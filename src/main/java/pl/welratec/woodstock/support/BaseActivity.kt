package pl.welratec.woodstock.support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife

/**
 * Activity base: shows the layout the subclass names and binds its views (ButterKnife
 * `*_ViewBinding`) before the subclass's onCreate goes on.
 */
abstract class BaseActivity : AppCompatActivity() {

    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        ButterKnife.bind(this)
    }
}
