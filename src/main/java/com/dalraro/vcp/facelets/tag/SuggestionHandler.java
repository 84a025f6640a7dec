/*
 * Extends the Ajax component tag handler so that the suggestionAction attribute of a
 * UISuggestionBox becomes a method binding. createMetaRuleset adds one shared SuggestionMetaRule
 * to the inherited rules, and that rule returns a SuggestionActionMapper only for suggestionAction
 * on a UISuggestionBox target. When the tag is applied, the mapper evaluates the attribute as a
 * method expression taking one SuggestionEvent and returning Object, then sets it on the component
 * wrapped in a LegacyMethodBinding.
 */
package com.dalraro.vcp.facelets.tag;

import com.dalraro.vcp.components.ajax.SuggestionEvent;
import com.dalraro.vcp.components.ajax.UISuggestionBox;
import com.sun.facelets.FaceletContext;
import com.sun.facelets.el.LegacyMethodBinding;
import com.sun.facelets.tag.MetaRule;
import com.sun.facelets.tag.MetaRuleset;
import com.sun.facelets.tag.Metadata;
import com.sun.facelets.tag.MetadataTarget;
import com.sun.facelets.tag.TagAttribute;
import com.sun.facelets.tag.jsf.ComponentConfig;

import org.ajax4jsf.tag.AjaxComponentHandler;

public class SuggestionHandler extends AjaxComponentHandler {
	/**
	 * The rule keeps no state, so one instance serves every handler.
	 */
	private static final SuggestionMetaRule suggestionMetaRule = new SuggestionMetaRule();
	public SuggestionHandler(ComponentConfig config) {
		super(config);
	}

	@Override
	protected MetaRuleset createMetaRuleset(Class type) {
		MetaRuleset metaRules = super.createMetaRuleset(type);
		metaRules.addRule(suggestionMetaRule);
		return metaRules;
	}
	
	static class SuggestionMetaRule extends MetaRule{

		public SuggestionMetaRule() {
			
		}

		/**
		 * Returning null for any other attribute or target leaves it to the remaining rules in the
		 * ruleset.
		 */
		public Metadata applyRule(String name, TagAttribute attribute, MetadataTarget meta) {
			// Process suggestionAction
			if (meta.isTargetInstanceOf(UISuggestionBox.class)
					&& "suggestionAction".equals(name)) {
				return new SuggestionActionMapper(attribute);
			}
			return null;
		}
		
	}
	
	static class SuggestionActionMapper extends Metadata {

		private final TagAttribute _action;

		private final static Class[] SUGGESTION_ACTION_SIG = { SuggestionEvent.class };

		
		public SuggestionActionMapper(TagAttribute attribute) {
			_action = attribute;
		}

		public void applyMetadata(FaceletContext ctx, Object instance) {
			((UISuggestionBox) instance).setSuggestionAction(
					new LegacyMethodBinding(_action.getMethodExpression(ctx,
							Object.class, SUGGESTION_ACTION_SIG)));
		}
		
	}
	

}
