/*
 * A lazily created singleton holding one RenderScript context. It is built on the first
 * getRenderScript call from the context that init stored and is destroyed by the destroy hook.
 */
package com.brinorix.android.render_script;

import android.content.Context;
import android.renderscript.RenderScript;

public class RenderScriptManager extends InitializableObject{
    private static RenderScriptManager instance;
    private RenderScript renderScript;

    private RenderScriptManager() {
    }

    public static RenderScriptManager getInstance() {
        if (instance == null) {
            instance = new RenderScriptManager();
        }
        return instance;
    }

    public RenderScript getRenderScript() {
        if(renderScript == null) {
            // Uses the weakly held context, so it must be called after init, while that context is
            // still alive.
            renderScript = RenderScript.create(getContext(), RenderScript.ContextType.NORMAL);
            renderScript.setPriority(RenderScript.Priority.NORMAL);
        }
        return renderScript;
    }

    @Override
    protected void doInitialWork(Context context) {

    }

    @Override
    protected void doDestroyWork(Context context) {
        if(renderScript != null) {
            renderScript.destroy();
            // Clearing the field lets a later getRenderScript call build a fresh RenderScript
            // after the next init.
            renderScript = null;
        }
    }
}
