package ir.Alnevio.mvvm.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Activity holding its layout's binding, which the subclass assigns in onCreate. The base context
 * is wrapped so Calligraphy sets the app font on inflated text views.
 */
public abstract class BaseActivity<BINDER extends ViewDataBinding> extends AppCompatActivity {
    public BINDER binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
