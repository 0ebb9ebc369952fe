/*
 * Binding for the text_track_number_attention layout. It holds the attention TextView and two
 * bindable inputs: a Drawable image and a track number string. Callers set them through the
 * abstract setters, which a subclass implements, and read back the stored values through the
 * getters. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view.
 */
package net.lorrotra.lorrotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;

public abstract class TextTrackNumberAttentionBinding extends ViewDataBinding {
  /**
   * The only view of this layout given a field. It is resolved before construction and never
   * reassigned.
   */
  @NonNull
  public final TextView attention;

  /**
   * Null until setImage stores a drawable.
   */
  @Bindable
  protected Drawable mImage;

  /**
   * Held as a String, so any formatting of the number happens before setTrackNumber is called.
   */
  @Bindable
  protected String mTrackNumber;

  protected TextTrackNumberAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
  }

  public abstract void setImage(Drawable image);

  public Drawable getImage() {
    return mImage;
  }

  public abstract void setTrackNumber(String trackNumber);

  public String getTrackNumber() {
    return mTrackNumber;
  }

  /**
   * Supplies the default binding component; root gives layout parameters and is attached to only
   * when attachToRoot is true.
   */
  @NonNull
  public static TextTrackNumberAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextTrackNumberAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextTrackNumberAttentionBinding>inflateInternal(inflater, R.layout.text_track_number_attention, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static TextTrackNumberAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextTrackNumberAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextTrackNumberAttentionBinding>inflateInternal(inflater, R.layout.text_track_number_attention, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from text_track_number_attention.
   */
  @NonNull
  public static TextTrackNumberAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the single-argument bind passes the default one.
   */
  @NonNull
  @Deprecated
  public static TextTrackNumberAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TextTrackNumberAttentionBinding)bind(component, view, R.layout.text_track_number_attention);
  }
}
