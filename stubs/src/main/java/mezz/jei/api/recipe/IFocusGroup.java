// Stand-in for JEI: IFocusGroup, the ingredients a person is looking up (the stand-in never focuses one).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
