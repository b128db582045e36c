/*
 * Writes mark, content and style into the two text views of item_content_layout. Each setter
 * stores its value, sets its own dirty bit (content 0x1, mark 0x2, style 0x4), notifies its
 * property id and requests a rebind; invalidateAll sets 0x8 to mean everything. executeBindings
 * clears the flags under the lock, then for each view checks a mask made of the view's own bit
 * plus 0x8, so only views whose inputs changed are written. The name mark text gets the mark
 * followed by a colon, and the username text gets the content, with its gravity set by the style.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContentLayoutBindingImpl extends ItemContentLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * The root LinearLayout from slot 0, kept so its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ItemContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With sViewsWithIds null, mapBindings fills all three slots without an id table: slot 0 for
    // the root and slots 1 and 2 for the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on all three mapped views; invalidateAll then queues the first full pass
    // once every field is set.
    this.mboundView0.setTag(null);
    this.nameMarkTv.setTag(null);
    this.username.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 10, 29 and 28 match the ids that setContent, setMark and setStyle notify. A null or
    // non-Integer style throws on unboxing, and a content or mark that is not a String throws on
    // the cast.
    if (10 == variableId) {
      setContent((String) variable);
    }
    else if (29 == variableId) {
      setMark((String) variable);
    }
    else if (28 == variableId) {
      setStyle((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    // The lock pairs with executeBindings, which reads and clears the flags under the same
    // monitor, so a change made during a pass is kept for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setMark(@Nullable String Mark) {
    this.mMark = Mark;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setStyle(int Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Content = mContent;
    int TextViewAndroidGravityValue = 0;
    java.lang.String MarkNameMarkTvAndroidTextStringConcatItemContentLayoutBindingMark = null;
    java.lang.String Mark = mMark;
    boolean StyleInt0 = false;
    int Style = mStyle;

    // Mask 0xa is mark or all. For example, setMark("Size") gives "Size:", while a null mark gives
    // "null:" because string concatenation prints null.
    if ((dirtyFlags & 0xaL) != 0) {
        // read Mark + ":"
        MarkNameMarkTvAndroidTextStringConcatItemContentLayoutBindingMark = Mark + ":";
    }
    if ((dirtyFlags & 0xcL) != 0) {


            // read Style == 0
            StyleInt0 = (Style == 0);
        if((dirtyFlags & 0xcL) != 0) {
            if(StyleInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // style 0 aligns the content left, any other style right
        TextViewAndroidGravityValue = ((StyleInt0) ? (android.view.Gravity.LEFT) : (android.view.Gravity.RIGHT));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameMarkTv, MarkNameMarkTvAndroidTextStringConcatItemContentLayoutBindingMark);
    }
    // Mask 0x9 is content or all; the content is passed as it is, including null.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, Content);
    }
    // Mask 0xc is style or all, so gravity is rewritten only when the style has changed or on a
    // full pass.
    if ((dirtyFlags & 0xcL) != 0) {

      this.username.setGravity(TextViewAndroidGravityValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

}
