/*
 * A TextureView that registers itself as its own surface-texture listener and only writes a log
 * line for each surface event: available, size change, frame update and destroy.
 */
package midevel.sample.customview

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView

class MyTextureView:TextureView, TextureView.SurfaceTextureListener {

    init {
        // Init runs inside each secondary constructor after its super call, so every constructor
        // registers the listener.
        surfaceTextureListener = this
    }

    /**
     * No Context-only constructor exists, so attributes are required, as when inflated from a
     * layout.
     */
    constructor(context: Context,attrs: AttributeSet): super(context, attrs) {

    }

    constructor(context: Context,attrs: AttributeSet,defStyleAttr: Int): super(context, attrs, defStyleAttr) {

    }

    constructor(context: Context,attrs: AttributeSet,defStyleAttr: Int,defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        Log.d("TAG","onSurfaceTextureUpdated")
    }

    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Logs the new size as width,height.
        Log.d("TAG","onSurfaceTextureAvailable: hight:${width},${height}")
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        Log.d("TAG","onSurfaceTextureSizeChanged  hight:${width},${height}")
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Log.d("TAG","onSurfaceTextureDestroyed")
        // Returning true lets TextureView release the SurfaceTexture itself after this call.
        return true
    }
}
