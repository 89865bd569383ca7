/*
 * Callback that receives one AcademyContent object.
 */
package ir.Alnevio.mvvm.interfaces;

import ir.Alnevio.mvvm.model.AcademyContent;

public interface AcademyContentCallback {
     void onContent(AcademyContent content);
}
