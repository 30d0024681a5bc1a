/*
 * A form that edits one view's name, type and order, or creates a new view when none is given. The
 * constructor fills a text input and two choice inputs from the settings. save copies the three
 * values back, appends a new view to the parent's list, and has the parent persist and redraw
 * before this form returns to the previous screen.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public final class ItemEditorForm extends TitledForm
{
	private final ViewListForm parent;
	private Display display;

	private TextInput nameField;
	private ChoiceInput typeChoice;
	private ChoiceInput orderChoice;

	public ViewSettings settings;
	public boolean isNew;

	public ItemEditorForm(Display disp, Displayable parentDisplayable, ViewListForm caller, ViewSettings view)
	{
		super(disp, parentDisplayable, ((view == null) ? Texts.newView : view.toString()));
		this.display = disp;
		this.parent = caller;
		isNew = (view == null);
		if (isNew) view = new ViewSettings();
		this.settings = view;

		nameField = new TextInput(Texts.viewName, view.name);
		items.addElement(nameField);

		typeChoice = new ChoiceInput(display, Texts.viewType);
		for (int i = 0; i < ViewSettings.typeNames.length; i++)
		{
			typeChoice.append(ViewSettings.typeNames[i]);
		}
		typeChoice.setSelectedIndex(view.type);
		items.addElement(typeChoice);

		orderChoice = new ChoiceInput(display, Texts.viewOrder);
		for (int i = 0; i < ViewSettings.orderNames.length; i++)
		{
			orderChoice.append(ViewSettings.orderNames[i]);
		}
		// A negative stored order selects the first choice, so saving such a view writes order 0.
		orderChoice.setSelectedIndex((view.order < 0) ? 0 : view.order);
		items.addElement(orderChoice);

		setFocus(nextFocusable(-1));

		show(disp);
		this.previous = parentDisplayable;
	}

	public final void save()
	{
		settings.name = nameField.text;
		settings.type = typeChoice.selectedIndex;
		settings.order = orderChoice.selectedIndex;

		// Only a new view is appended, and this happens before saveViews so the new view is among
		// those saved; an edited view is already in the list and is changed in place.
		if (isNew) parent.views.addElement(settings);

		parent.saveViews();
		parent.rebuildItems();

		returnToParent();
	}

	public final void returnToParent()
	{
		// The form returns only when a display was passed in; otherwise the current screen is left
		// unchanged.
		if (display != null) display.setCurrent(previous);
	}
}
