/*
 * Marks a method parameter with a BadgeType, unFinishFragment by default; source retention means
 * the compiler drops the mark. Each constant's tag string equals its own name.
 */
package com.example.tzdq.lifeshsmanager.utils.customannotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*本类目的:注解角标类型范围*/
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface  LimitBadgeType {
  enum BadgeType{
     unFinishFragment("unFinishFragment") , //未完成fragment
     finishFragment("finishFragment") , //已完成fragment
      ;

     BadgeType(String typeTag){
        this.typeTag = typeTag;
     }
     private String typeTag;

     public String getTypeTag() {
        return typeTag;
     }

     /**
      * Changes the tag on the one shared constant, so every user of it sees the new value.
      */
     public void setTypeTag(String typeTag) {
        this.typeTag = typeTag;
     }
  }

  BadgeType BadgeType() default BadgeType.unFinishFragment;//默认是未完成状态

}
