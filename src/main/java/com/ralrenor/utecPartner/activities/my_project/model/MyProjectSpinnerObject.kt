/*
 * Mutable record of id, name, value and selection; toString returns only name, so text rendering
 * shows just the name.
 */
package com.ralrenor.utecPartner.activities.my_project.model

data class MyProjectSpinnerObject(var id : Int, var name : String, var value : String, var isSelected : Boolean){
        override fun toString(): String {
            return name
        }
    }
