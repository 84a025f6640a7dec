package com.dalraro.vcp.components.ajax.html;

import com.dalraro.vcp.components.ajax.UIDraggable;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * JSF component whose properties each resolve the same way: a value set through the setter wins,
 * otherwise the "handle"-style value binding of the same name is evaluated, otherwise a default
 * applies. All fields are carried across requests by saveState and restoreState.
 */
public class HtmlDraggable extends UIDraggable {
	// ------------------------------------------------------ Manifest Constants

	/**
	 * <p>
	 * Standard component type for this component.
	 * </p>
	 */
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.Draggable";

	// ----------------------------------------------------------- Constructors
	
	/**
	 * <p>
	 * Create a new {@link HtmlDraggable} instance with default property values.
	 * </p>
	 */
	public HtmlDraggable() {
		super();
		// Rendering is delegated to the renderer registered under this type for the family
		// returned by getFamily().
		setRendererType("com.dalraro.vcp.components.Draggable");
	}

	// -------------------------------------------------------------- Properties
	
	/**
	 * Speficies DOM id of the element that will respond to mouse events.
	 */
	private String _handle = null;

	public void setHandle(String handle) {
		this._handle = handle;
	}

	public String getHandle() {
		// A null field means "not set locally", so calling setHandle(null) makes the value binding
		// apply again. The other String properties work the same way.
		if (null != this._handle) {
			return this._handle;
		}
		ValueBinding vb = getValueBinding("handle");
		// The binding must evaluate to a String, or the cast throws ClassCastException.
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * Boolean value, speficies whenever dragged element should be returned back
	 * to the starting position after drop.
	 */
	private boolean _revert = true;
	/**
	 * A primitive cannot hold null to mean "not set", so this flag records whether setRevert was
	 * called. Once set, the binding is ignored, even for the default value true.
	 */
	private boolean _revertSet = false;

	public void setRevert(boolean revert) {
		this._revert = revert;
		this._revertSet = true;
	}

	public boolean isRevert() {
		if (this._revertSet) {
			return this._revert;
		}
		ValueBinding vb = getValueBinding("revert");
		if (null != vb) {
			Boolean v = (Boolean) vb.getValue(getFacesContext());
			// If the binding evaluates to null, the field default (true unless restored otherwise)
			// is returned. The binding must yield a Boolean.
			return (null != v) ? v.booleanValue() : this._revert;
		} else {
			return this._revert;
		}
	}

	/**
	 * Rendering depth of the draging effect on the Draggable. Optional.
	 */
	private String _effectDepth = null;

	public void setEffectDepth(String effectDepth) {
		this._effectDepth = effectDepth;
	}

	public String getEffectDepth() {
		if (null != this._effectDepth) {
			return this._effectDepth;
		}
		ValueBinding vb = getValueBinding("effectDepth");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * Standard portlet "sid" attribute
	 */
	private String _sid = null;

	public void setSid(String sid) {
		this._sid = sid;
	}

	public String getSid() {
		if (null != this._sid) {
			return this._sid;
		}
		ValueBinding vb = getValueBinding("sid");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	private String _layout = null;

	public void setLayout(String layout) {
		this._layout = layout;
	}

	public String getLayout() {
		if (null != this._layout) {
			return this._layout;
		}
		ValueBinding vb = getValueBinding("layout");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * The base language of this document.
	 */
	private String _lang = null;

	public void setLang(String lang) {
		this._lang = lang;
	}

	public String getLang() {
		if (null != this._lang) {
			return this._lang;
		}
		ValueBinding vb = getValueBinding("lang");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * The title associated with this document.
	 */
	private String _title = null;

	public void setTitle(String title) {
		this._title = title;
	}

	public String getTitle() {
		if (null != this._title) {
			return this._title;
		}
		ValueBinding vb = getValueBinding("title");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * Specifies a direction or plane, along which Draggable can be dragged. Optional.
	 */
	private String _constraint = null;

	public void setConstraint(String constraint) {
		this._constraint = constraint;
	}

	public String getConstraint() {
		if (null != this._constraint) {
			return this._constraint;
		}
		ValueBinding vb = getValueBinding("constraint");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * Specifies a DOM id of a Droppable component that should be hilighted on
	 * drag&drop of this one. Optional.
	 */
	private String _dropTarget = null;

	public void setDropTarget(String dropTarget) {
		this._dropTarget = dropTarget;
	}

	public String getDropTarget() {
		if (null != this._dropTarget) {
			return this._dropTarget;
		}
		ValueBinding vb = getValueBinding("dropTarget");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * Name of the drag effect that should be applied to the draggable element. Optional.
	 */
	private String _dragEffect = null;

	public void setDragEffect(String dragEffect) {
		this._dragEffect = dragEffect;
	}

	public String getDragEffect() {
		if (null != this._dragEffect) {
			return this._dragEffect;
		}
		ValueBinding vb = getValueBinding("dragEffect");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * Stacking order (z-index) of the draggable element.
	 */
	private int _zindex = Integer.MIN_VALUE;
	/**
	 * Same flag pattern as revert.
	 */
	private boolean _zindexSet = false;

	public void setZindex(int zindex) {
		this._zindex = zindex;
		this._zindexSet = true;
	}

	public int getZindex() {
		if (this._zindexSet) {
			return this._zindex;
		}
		ValueBinding vb = getValueBinding("zindex");
		if (vb != null) {
			Integer v = (Integer) vb.getValue(getFacesContext());
			// If nothing is set or bound, or the binding yields null, this returns
			// Integer.MIN_VALUE. The binding must yield an Integer.
			return (null != v) ? v.intValue() : this._zindex;
		} else {
			return this._zindex;
		}
	}

	/**
	 * <p>
	 * Text direction.
	 * </p>
	 */
	private String _dir = null;

	public void setDir(String dir) {
		this._dir = dir;
	}

	public String getDir() {
		if (null != this._dir) {
			return this._dir;
		}
		ValueBinding vb = getValueBinding("dir");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * <p>
	 * The cursorClass attribute specifies one or more additional classes to
	 * be used for cursor of Draggable when draging.
	 * </p>
	 */
	private String _cursorClass = null;

	public void setCursorClass(String cursorClass) {
		this._cursorClass = cursorClass;
	}

	public String getCursorClass() {
		if (null != this._cursorClass) {
			return this._cursorClass;
		}
		ValueBinding vb = getValueBinding("cursorClass");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * <p>
	 * The styleClass attribute specifies one or more additional classes to
	 * be used for the rendered HTML element.
	 * </p>
	 */
	private String _styleClass = null;

	public void setStyleClass(String styleClass) {
		this._styleClass = styleClass;
	}

	public String getStyleClass() {
		if (null != this._styleClass) {
			return this._styleClass;
		}
		ValueBinding vb = getValueBinding("styleClass");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * Duration of any draging effects applied to the Draggable when it is dragged. Optional.
	 */
	private String _effectDuration = null;

	public void setEffectDuration(String effectDuration) {
		this._effectDuration = effectDuration;
	}

	public String getEffectDuration() {
		if (null != this._effectDuration) {
			return this._effectDuration;
		}
		ValueBinding vb = getValueBinding("effectDuration");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * <p>
	 * The style attribute specifies style information that will be applied to
	 * the rendered HTML element.
	 * </p>
	 */
	private String _style = null;

	public void setStyle(String style) {
		this._style = style;
	}

	public String getStyle() {
		if (null != this._style) {
			return this._style;
		}
		ValueBinding vb = getValueBinding("style");
		return null != vb ? (String) vb.getValue(getFacesContext()) : null;
	}

	/**
	 * <p>
	 * Boolean value, speficies whenever draging ghost should be rendered.
	 * </p>
	 */
	private boolean _ghosting = true;
	/**
	 * Same flag pattern as revert. Ghosting defaults to true.
	 */
	private boolean _ghostingSet = false;

	public void setGhosting(boolean ghosting) {
		this._ghosting = ghosting;
		this._ghostingSet = true;
	}

	public boolean isGhosting() {
		if (this._ghostingSet) {
			return this._ghosting;
		}
		ValueBinding vb = getValueBinding("ghosting");
		if (vb != null) {
			Boolean v = (Boolean) vb.getValue(getFacesContext());
			return (null != v) ? v.booleanValue() : this._ghosting;
		} else {
			return this._ghosting;
		}
	}
	
	/**
	 * The name of the tag to be rendered, "div" if not set.
	 */
	private String _tagName = null;

	public void setTagName(String tagName) {
		this._tagName = tagName;
	}

	public String getTagName() {
		if (null != this._tagName) {
			return this._tagName;
		}
		ValueBinding vb = getValueBinding("tagName");
		// "div" is returned only when there is no binding at all. A binding that evaluates to null
		// makes this return null.
		return null != vb ? (String) vb.getValue(getFacesContext()) : "div";
	}
	
	// -------------------------------------------------- UIComponent Properties

	/**
	 * <p>
	 * The standard component family for this component.
	 * </p>
	 */
	public static final String COMPONENT_FAMILY = "javax.faces.Panel";

	/**
	 * <p>
	 * Return the standard component family for this component.
	 * </p>
	 */
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	// -------------------------------------------------------- StateHolder Methods

	public Object saveState(FacesContext context) {
		// Size and slot order are the contract with restoreState. Adding a property means growing
		// this array and using the same index in both methods.
		Object values[] = new Object[22];

		// Slot 0 holds the superclass state and must be handed back to super.restoreState
		// unchanged.
		values[0] = super.saveState(context);
		values[1] = this._handle;
		values[2] = new Boolean(this._revert);
		// The boolean is autoboxed to Boolean, which restoreState casts back. The *Set flags must
		// be saved alongside their values so that a locally set value still overrides the binding
		// after restore.
		values[3] = this._revertSet;
		values[4] = this._effectDepth;
		values[5] = this._sid;
		values[6] = this._layout;
		values[7] = this._lang;
		values[8] = this._title;
		values[9] = this._constraint;
		values[10] = this._dropTarget;
		values[11] = this._dragEffect;
		// The raw field is saved even when unset, so the Integer.MIN_VALUE sentinel survives a
		// round trip.
		values[12] = new Integer(this._zindex);
		values[13] = this._zindexSet;
		values[14] = this._dir;
		values[15] = this._cursorClass;
		values[16] = this._styleClass;
		values[17] = this._effectDuration;
		values[18] = this._style;
		values[19] = new Boolean(this._ghosting);
		values[20] = this._ghostingSet;
		values[21] = this._tagName;

		return values;
	}

	public void restoreState(FacesContext context, Object state) {
		// Expects exactly the array built by saveState. Any other shape fails on the casts or with
		// an index error.
		Object values[] = (Object[]) state;

		// Superclass state is restored before this class's fields, mirroring the order used when
		// saving.
		super.restoreState(context, values[0]);

		this._handle = (String) values[1];
		this._revert = ((Boolean) values[2]).booleanValue();
		this._revertSet = ((Boolean) values[3]).booleanValue();
		this._effectDepth = (String) values[4];
		this._sid = (String) values[5];
		this._layout = (String) values[6];
		this._lang = (String) values[7];
		this._title = (String) values[8];
		this._constraint = (String) values[9];
		this._dropTarget = (String) values[10];
		this._dragEffect = (String) values[11];
		this._zindex = ((Integer) values[12]).intValue();
		this._zindexSet = ((Boolean) values[13]).booleanValue();
		this._dir = (String) values[14];
		this._cursorClass = (String) values[15];
		this._styleClass = (String) values[16];
		this._effectDuration = (String) values[17];
		this._style = (String) values[18];
		this._ghosting = ((Boolean) values[19]).booleanValue();
		this._ghostingSet = ((Boolean) values[20]).booleanValue();
		this._tagName = (String) values[21];
	}
}
