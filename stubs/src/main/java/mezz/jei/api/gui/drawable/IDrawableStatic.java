// Stand-in for JEI: IDrawableStatic, a drawable that does not animate.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
