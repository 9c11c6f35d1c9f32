/*
 * Chooses a background piece for a piece being shown. Only a GuiPiece inside a GuiBox gets a real
 * background; anything else gets a StubPiece. The piece's own getBackgroundPiece wins, then its
 * getBackgroundType selects one of three delegate providers, with blur as the fallback for a null
 * or unlisted type. Each delegate is created on first use and reused by this instance afterwards.
 */
package com.brinorix.android.block.gui;

import com.brinorix.android.block.BackgroundProvider;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.Piece;

import java.util.concurrent.atomic.AtomicInteger;

public class CompositeBackgroundProvider implements BackgroundProvider {

    /**
     * Lazily created delegates, one per background type, kept for the life of this provider.
     */
    private BackgroundProvider translucentGuiBackgroundProvider;
    private BackgroundProvider blurGuiBackgroundProvider;
    private BackgroundProvider transparentGuiBackgroundProvider;

    @Override
    public Piece createBackgroundForPiece(Piece piece, Box box) {
        if (piece instanceof GuiPiece && box instanceof GuiBox) {
            GuiPiece guiPiece = (GuiPiece)piece;
            GuiBox guiBox = (GuiBox)box;

            // A non-null piece from the GuiPiece itself overrides any background type.
            GuiPiece backgroundPiece = guiPiece.getBackgroundPiece(guiBox);
            if (backgroundPiece != null) {
                return backgroundPiece;
            }
            BackgroundType backgroundType = guiPiece.getBackgroundType(guiBox);
            if (backgroundType != null) {
                switch (backgroundType) {
                    case Translucent:
                        return createTranslucentBackground(piece, box);
                    case Blur:
                        return createBlurBackground(piece, box);
                    case Transparent:
                        return createTransparentBackground(piece, box);
                    // Any enum value not listed above also falls back to blur.
                    default:
                        return createBlurBackground(piece, box);
                }
            } else {
                return createBlurBackground(piece, box);
            }
        } else {
            // Non-GUI pieces or boxes get a placeholder piece rather than null.
            return new StubPiece();
        }
    }

    private Piece createTransparentBackground(Piece piece, Box box) {
        if (transparentGuiBackgroundProvider == null) {
            transparentGuiBackgroundProvider = new TransparentGuiBackgroundProvider();
        }
        return transparentGuiBackgroundProvider.createBackgroundForPiece(piece, box);
    }

    private Piece createTranslucentBackground(Piece piece, Box box) {
        if (translucentGuiBackgroundProvider == null) {
            translucentGuiBackgroundProvider = new TranslucentGuiBackgroundProvider();
        }
        return translucentGuiBackgroundProvider.createBackgroundForPiece(piece, box);
    }

    private Piece createBlurBackground(Piece piece, Box box) {
        if (blurGuiBackgroundProvider == null) {
            // The blur provider needs the table's view, so for a table that is not a GuiTable a
            // StubPiece is returned and nothing is cached; a later call tries again.
            if (!(box.getTable() instanceof GuiTable)) {
                return new StubPiece();
            }
            // The cached provider keeps the first GuiTable view it saw and the AtomicInteger
            // created here, for all later blur backgrounds of this instance.
            blurGuiBackgroundProvider = new BlurGuiBackgroundProvider(new AtomicInteger(), ((GuiTable) box.getTable()).getView());
        }
        return blurGuiBackgroundProvider.createBackgroundForPiece(piece, box);
    }

}
