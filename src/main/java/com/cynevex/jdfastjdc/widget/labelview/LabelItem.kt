package com.cynevex.jdfastjdc.widget.labelview

/** One label of a [LabelsView]: the id it stands for and the title it shows. */
class LabelItem(val id: String?, val labelTitle: String?)
