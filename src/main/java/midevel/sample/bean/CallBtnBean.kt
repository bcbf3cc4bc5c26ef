/*
 * Holds the image, text and text colour resource ids for one call button, with white text unless a
 * colour is given.
 */
package midevel.sample.bean

import midevel.sample.R

class CallBtnBean {
    var textColorId = R.color.white
    var imgId = 0
    var textId = 0

    constructor(imgId: Int, text: Int) {
        this.imgId = imgId
        textId = text
    }

    constructor(imgId: Int, textId: Int, textColorId: Int) {
        this.imgId = imgId
        this.textId = textId
        this.textColorId = textColorId
    }
}
