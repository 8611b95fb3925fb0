// Stand-in for filepicker's SortingTypes: only the value this app passes.
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    NAME
}
