// Stand-in for the photo filter list (com.filter.helper.MagicFilterType): the code names no filter.
package com.filter.helper;

public enum MagicFilterType {
}
